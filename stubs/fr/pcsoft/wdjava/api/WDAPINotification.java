// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.notification.WDNotification;

public class WDAPINotification {
	public static void notifAjoute(WDObjet notification) {
		((WDNotification) notification.getValeur()).afficher(false);
	}

	public static void notifSupprime(WDObjet notification) {
		((WDNotification) notification.getValeur()).supprimer();
	}
}
