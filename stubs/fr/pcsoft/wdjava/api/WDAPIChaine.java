// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIChaine {
	/** The n-th part (from 1) between separators; "" past the end. */
	public static WDObjet extraitChaine(WDObjet chaine, int nRang, WDObjet separateur) {
		String[] tabParties = chaine.getString().split(Pattern.quote(separateur.getString()), -1);
		// Past the last part this stub gives "", whereas the runtime's extraitChaine gives EOT
		// there.
		return new WDChaineU(nRang >= 1 && nRang <= tabParties.length ? tabParties[nRang - 1] : "");
	}

	public static WDObjet remplace(WDObjet chaine, WDObjet ancien, WDObjet nouveau) {
		return new WDChaineU(chaine.getString().replace(ancien.getString(), nouveau.getString()));
	}

	/** The text's bytes in a code page: 65001 is UTF-8, others are Windows code pages. */
	public static WDObjet UnicodeVersAnsi(WDObjet chaine, int nPageDeCode) {
		return new WDBuffer(chaine.getString().getBytes(Charset.forName(nPageDeCode == 65001 ? "UTF-8" : "windows-" + nPageDeCode)));
	}
}
