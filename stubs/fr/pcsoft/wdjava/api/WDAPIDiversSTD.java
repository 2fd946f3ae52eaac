// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIDiversSTD {
	/** Two upper-case hexadecimal digits a byte. */
	public static WDObjet bufferVersHexa(WDObjet buffer) {
		StringBuilder sb = new StringBuilder();
		for (byte octet : buffer.getDonneeBinaire()) {
			sb.append(String.format("%02X", octet));
		}
		return new WDChaineU(sb.toString());
	}
}
