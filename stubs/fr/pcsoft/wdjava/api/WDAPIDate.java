// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Dates as AAAAMMJJ and times as HHMMSSCC, turned into text by masks of those letters. */
public class WDAPIDate {
	public static WDObjet dateSys() {
		return new WDChaineU(new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()));
	}

	public static WDObjet heureSys() {
		return new WDChaineU(new SimpleDateFormat("HHmmssSSS", Locale.ROOT).format(new Date()).substring(0, 8));
	}

	public static WDObjet dateVersChaine(WDObjet date, String sMasque) {
		String s = date.getString();
		// Only AAAA, MM and JJ are filled in here, whereas the runtime's masks know more, such as
		// AA.
		return new WDChaineU(sMasque.replace("AAAA", s.substring(0, 4)).replace("MM", s.substring(4, 6)).replace("JJ", s.substring(6, 8)));
	}

	public static WDObjet heureVersChaine(WDObjet heure, String sMasque) {
		String s = heure.getString();
		return new WDChaineU(sMasque.replace("HH", s.substring(0, 2)).replace("MM", s.substring(2, 4)).replace("SS", s.substring(4, 6)));
	}
}
