/*
 * Drives the service order window and then the general conditions window as a user would. Before
 * each test, the app is stopped and restarted and an order message is sent, which opens
 * FEN_OrdreDeService. cocherDemandes ticks the chosen requests and moves on, and SignatureTest
 * reuses it and option. The values reach gtabOrdreService only when the conditions are validated
 * with CGV ticked.
 */
package com.calbetor.signature.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Ticking the requests, then accepting the general conditions. */
@RunWith(RobolectricTestRunner.class)
public class OrdreDeServiceTest {
	@Before
	public void demanderUnOrdreDeService() throws Exception {
		// Stops whatever the last test left running before starting again.
		Hote.arreterApplication();
		Hote.demarrer();
		Hote.envoyer("<ordre/>");
	}

	static CheckBox option(WDChamp interrupteur, int nOption) {
		// The options are the child views of the switch's view, in add order, so option n is child
		// n-1: option(…, 8) is child 7.
		return (CheckBox) ((ViewGroup) interrupteur.getVue()).getChildAt(nOption - 1);
	}

	/** FEN_OrdreDeService open: ticks the requests given, then goes on to FEN_ConditionGene. */
	static void cocherDemandes(int... tabDemandes) {
		GWDFFEN_OrdreDeService ordre = GWDPSignature.getInstance().getFEN_OrdreDeService();
		for (int nDemande : tabDemandes) {
			option(ordre.mWD_INT_Demandes_Specifiques, nDemande).performClick();
		}
		ordre.mWD_BTN_Valider.getVue().performClick();
		// Pumping lets the started conditions activity be built before the caller uses it.
		Hote.pomper();
	}

	@Test
	public void lesHuitDemandesSeCochentPuisValiderOuvreLesConditions() {
		GWDFFEN_OrdreDeService ordre = GWDPSignature.getInstance().getFEN_OrdreDeService();
		assertEquals(8, ((ViewGroup) ordre.mWD_INT_Demandes_Specifiques.getVue()).getChildCount());
		assertEquals("Demande 8", option(ordre.mWD_INT_Demandes_Specifiques, 8).getText().toString());

		cocherDemandes(3);
		assertTrue(ordre.mWD_INT_Demandes_Specifiques.get(3).getValeur().getBoolean());
		// Only request 3 was clicked, so request 2 keeps its unticked initial value.
		assertFalse(ordre.mWD_INT_Demandes_Specifiques.get(2).getValeur().getBoolean());
		assertTrue(Hote.ouverte(GWDFFEN_ConditionGene.WDActiviteFenetre.class));
		assertTrue(Hote.ouverte(GWDFFEN_OrdreDeService.WDActiviteFenetre.class));
	}

	@Test
	public void validerExigeLesCGVPuisEnregistreChaqueCaseEtOuvreLaSignature() {
		cocherDemandes(1, 8);
		GWDFFEN_ConditionGene conditions = GWDPSignature.getInstance().getFEN_ConditionGene();

		conditions.mWD_BTN_Valider.getVue().performClick();
		Hote.pomper();
		// Without CGV ticked, validation is refused with this message, the CGV label turns red and
		// nothing is stored.
		assertEquals("Vous devez accepter les conditions générales de vente pour signer le document", Hote.dernierDialogue());
		assertEquals(Color.RED, option(conditions.mWD_INT_CGV, 1).getCurrentTextColor());
		assertEquals("", Hote.tableau());
		assertFalse(Hote.ouverte(GWDFFEN_signature.WDActiviteFenetre.class));

		option(conditions.mWD_INT_CGV, 1).performClick();
		// Ticking CGV turns the label back to black at once, before any new validation.
		assertEquals(Color.BLACK, option(conditions.mWD_INT_CGV, 1).getCurrentTextColor());
		option(conditions.mWD_INT_Mentions_Legales, 1).performClick();
		option(conditions.mWD_INT_Mentions_Legales, 2).performClick();
		conditions.mWD_BTN_Valider.getVue().performClick();
		Hote.pomper();
		// The twelve keys come in order: the eight requests, then CGV and the three mentions.
		// Requests 1 and 8 were ticked, and mentions 1 and 2 store as Accord_Utilisation and
		// Droit_Acces.
		assertEquals("demande1=1 demande2=0 demande3=0 demande4=0 demande5=0 demande6=0 demande7=0 demande8=1 CGV=1 Accord_Utilisation=1 Droit_Acces=1 Donnees_Personnelles=0", Hote.tableau());
		assertTrue(Hote.ouverte(GWDFFEN_signature.WDActiviteFenetre.class));
	}
}
