// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import android.app.AlertDialog;

import fr.pcsoft.wdjava.core.application.WDProjet;

/** Messages in an AlertDialog over the current activity, on the main thread. */
public class WDAPIDialogue {
	public static void erreur(String sMessage) {
		afficher("Erreur", sMessage);
	}

	public static void erreur(String sMessage, String[] tabLignes) {
		afficher("Erreur", sMessage + "\n" + String.join("\n", tabLignes));
	}

	public static void info(String sMessage) {
		afficher("Information", sMessage);
	}

	private static void afficher(String sTitre, String sMessage) {
		WDProjet.surThreadPrincipal(() -> new AlertDialog.Builder(WDProjet.getContexteAffichage())
			.setTitle(sTitre).setMessage(sMessage).setPositiveButton(android.R.string.ok, null).show());
	}
}
