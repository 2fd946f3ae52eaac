// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.notification.WDNotification;

public class WDAPIThread {
	/** Runs "COLLECTION.procédure" on a daemon thread of that name. */
	public static void threadExecute(String sNom, int nMode, WDObjet procedure) {
		Method methode;
		try {
			methode = WDProjet.getInstanceProjet().getProcedure(procedure.getString());
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("Procédure inconnue : " + procedure.getString(), e);
		}
		Thread thread = new Thread(() -> {
			try {
				methode.invoke(null);
			} catch (InvocationTargetException e) {
				throw new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}, sNom);
		thread.setDaemon(true);
		thread.start();
	}

	/** Keeps the thread's work in front of the user: its notification, shown as ongoing. */
	public static void threadPersistant(String sNom, WDObjet notification) {
		((WDNotification) notification.getValeur()).afficher(true);
	}
}
