// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A variable that holds an object: its value is the object, its properties are the object's. */
public class WDInstance extends WDObjet {
	private final WDObjet m_objet;

	public WDInstance(WDObjet objet) {
		m_objet = objet;
	}

	@Override
	public WDObjet getValeur() {
		return m_objet;
	}

	@Override
	public void setProp(EWDPropriete prop, String s) {
		m_objet.setProp(prop, s);
	}

	@Override
	public void setProp(EWDPropriete prop, boolean b) {
		m_objet.setProp(prop, b);
	}
}
