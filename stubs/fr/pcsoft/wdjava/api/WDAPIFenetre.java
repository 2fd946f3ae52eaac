// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Windows are activities: each window class holds its WDActiviteFenetre. */
public class WDAPIFenetre {
	public static void ouvreFille(WDFenetre fenetre) {
		ouvrir(fenetre);
	}

	public static void ouvreSoeur(WDFenetre fenetre) {
		ouvrir(fenetre);
	}

	public static void ferme(WDFenetre fenetre) {
		WDProjet.surThreadPrincipal(fenetre::fermer);
	}

	private static void ouvrir(WDFenetre fenetre) {
		WDProjet.surThreadPrincipal(() -> {
			Context contexte = WDProjet.getContexte();
			try {
				contexte.startActivity(new Intent(contexte, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre"))
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		});
	}
}
