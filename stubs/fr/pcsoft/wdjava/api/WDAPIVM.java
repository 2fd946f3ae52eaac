// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIVM {
	private static volatile String ms_sErreur = "";

	/** This runtime is the device's, never the editor's test mode. */
	public static WDObjet enModeTest() {
		return new WDBooleen(false);
	}

	/** Waits the given hundredths of a second (given negative by the project). */
	public static void multitache(WDObjet nCentiemes) {
		try {
			Thread.sleep(Math.abs(nCentiemes.getInt()) * 10L);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** The text of the last failure. */
	public static WDObjet erreurInfo() {
		return new WDChaineU(ms_sErreur);
	}

	public static WDObjet erreurInfo(int nInfo) {
		// nInfo is ignored here and the message always comes back, whereas the runtime's
		// erreurInfo gives other details by it.
		return erreurInfo();
	}

	/** Keeps a failure's text for erreurInfo; gives the false that the failing function returns. */
	static WDObjet echec(Exception e) {
		ms_sErreur = String.valueOf(e.getMessage());
		return new WDBooleen(false);
	}
}
