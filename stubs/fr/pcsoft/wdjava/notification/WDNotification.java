// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** A notification: title, message, ticker, vibration, and a tap that brings the app forward. */
public class WDNotification extends WDObjet {
	private static final String CANAL = "signature";
	private static int ms_nDernierId;

	private final int m_nId = ++ms_nDernierId;
	private String m_sTitre = "";
	private String m_sMessage = "";
	private String m_sTexteDeroulant = "";
	private boolean m_bVibration;
	private boolean m_bActiveApplication;

	@Override
	public void setProp(EWDPropriete prop, String sValeur) {
		switch (prop) {
			case PROP_TITRE:
				m_sTitre = sValeur;
				break;
			case PROP_MESSAGE:
				m_sMessage = sValeur;
				break;
			case PROP_TEXTEDEROULANT:
				m_sTexteDeroulant = sValeur;
				break;
			default:
				super.setProp(prop, sValeur);
		}
	}

	@Override
	public void setProp(EWDPropriete prop, boolean bValeur) {
		if (prop == EWDPropriete.PROP_VIBRATION) {
			m_bVibration = bValeur;
		} else if (prop == EWDPropriete.PROP_ACTIVEAPPLICATION) {
			m_bActiveApplication = bValeur;
		} else {
			super.setProp(prop, bValeur);
		}
	}

	/** Posts it on the project's channel, with the project's icon; ongoing when persistent. */
	public void afficher(boolean bPersistante) {
		WDProjet.surThreadPrincipal(() -> {
			Context contexte = WDProjet.getContexte();
			WDProjet projet = WDProjet.getInstanceProjet();
			NotificationManager gestionnaire = contexte.getSystemService(NotificationManager.class);
			gestionnaire.createNotificationChannel(new NotificationChannel(CANAL, contexte.getString(projet.getIdNomApplication()), NotificationManager.IMPORTANCE_HIGH));
			Notification.Builder notification = new Notification.Builder(contexte, CANAL).setSmallIcon(projet.getIdIconeApplication())
				.setContentTitle(m_sTitre).setContentText(m_sMessage).setTicker(m_sTexteDeroulant).setOngoing(bPersistante);
			if (m_bVibration) {
				notification.setVibrate(new long[] {0, 500});
			}
			if (m_bActiveApplication) {
				notification.setContentIntent(PendingIntent.getActivity(contexte, m_nId,
					contexte.getPackageManager().getLaunchIntentForPackage(contexte.getPackageName()), PendingIntent.FLAG_IMMUTABLE));
			}
			gestionnaire.notify(m_nId, notification.build());
		});
	}

	public void supprimer() {
		WDProjet.surThreadPrincipal(() -> WDProjet.getContexte().getSystemService(NotificationManager.class).cancel(m_nId));
	}
}
