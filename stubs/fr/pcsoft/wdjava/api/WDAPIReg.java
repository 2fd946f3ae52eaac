// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIReg {
	/** The value of "key=value" in the file's [section], or the default (missing file, section or key). */
	public static WDObjet iniLit(String sCle, String sSection, String sDefaut, String sFichier) {
		try {
			String sSectionLue = "";
			for (String sLigne : Files.readAllLines(Paths.get(sFichier), StandardCharsets.ISO_8859_1)) {
				sLigne = sLigne.trim();
				int nEgal = sLigne.indexOf('=');
				if (sLigne.startsWith("[") && sLigne.endsWith("]")) {
					sSectionLue = sLigne.substring(1, sLigne.length() - 1).trim();
				} else if (nEgal > 0 && sSectionLue.equalsIgnoreCase(sSection) && sLigne.substring(0, nEgal).trim().equalsIgnoreCase(sCle)) {
					return new WDChaineU(sLigne.substring(nEgal + 1).trim());
				}
			}
		} catch (IOException e) {
			WDAPIVM.echec(e);
		}
		return new WDChaineU(sDefaut);
	}
}
