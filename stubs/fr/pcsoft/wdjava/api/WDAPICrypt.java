// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.util.Base64;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPICrypt {
	/** Without a password nothing is ciphered: the source in Base64, cut into lines by CR LF. */
	public static WDObjet crypte(WDObjet source, String sMotDePasse, int nMode) {
		// A non-empty password throws here, whereas the runtime's crypte ciphers the source with
		// it.
		if (!sMotDePasse.isEmpty()) {
			throw new UnsupportedOperationException("crypte avec un mot de passe : le runtime de remplacement ne chiffre pas");
		}
		return new WDChaineU(Base64.getMimeEncoder().encodeToString(source.getDonneeBinaire()));
	}
}
