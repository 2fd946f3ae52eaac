// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** Files: texts in UTF-8; a failure leaves its text for erreurInfo. */
public class WDAPIFichier {
	private static int ms_nDernierFichier;

	public static WDObjet fRepertoireExiste(String sChemin) {
		return new WDBooleen(new File(sChemin).isDirectory());
	}

	public static WDObjet fRepCree(String sChemin) {
		return new WDBooleen(new File(sChemin).mkdirs());
	}

	public static WDObjet fFichierExiste(String sChemin) {
		return new WDBooleen(new File(sChemin).isFile());
	}

	public static WDObjet fSauveTexte(String sChemin, WDObjet texte) {
		try {
			Files.write(Paths.get(sChemin), texte.getString().getBytes(StandardCharsets.UTF_8));
			return new WDBooleen(true);
		} catch (IOException e) {
			return WDAPIVM.echec(e);
		}
	}

	/** Creates the file, or empties it: its number, or -1 on failure. */
	public static WDObjet fCree(String sChemin) {
		try {
			// The file is closed at once, so the number names no open file, unlike the runtime's
			// fCree, which keeps it open.
			new FileOutputStream(sChemin).close();
			return new WDEntier4(++ms_nDernierFichier);
		} catch (IOException e) {
			WDAPIVM.echec(e);
			return new WDEntier4(-1);
		}
	}

	public static WDObjet fChargeTexte(String sChemin) {
		return new WDChaineU(new String(lire(sChemin), StandardCharsets.UTF_8));
	}

	public static WDObjet fChargeBuffer(String sChemin) {
		return new WDBuffer(lire(sChemin));
	}

	/** The application's own folder. */
	public static WDObjet fRepExe() {
		return new WDChaineU(WDProjet.getContexte().getApplicationInfo().dataDir);
	}

	private static byte[] lire(String sChemin) {
		try {
			return Files.readAllBytes(Paths.get(sChemin));
		} catch (IOException e) {
			WDAPIVM.echec(e);
			return new byte[0];
		}
	}
}
