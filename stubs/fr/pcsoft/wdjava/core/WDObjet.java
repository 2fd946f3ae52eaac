// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;

/**
 * Base of every value. Each type keeps its own representation and converts through its text:
 * getString and setValeur(String) are the two members a type gives; the rest are built on them.
 */
public class WDObjet {
	public String getString() {
		throw nonGere("la valeur");
	}

	public void setValeur(String s) {
		throw nonGere("l'affectation");
	}

	public int getInt() {
		return entier(getString());
	}

	public boolean getBoolean() {
		return getInt() != 0;
	}

	public byte[] getDonneeBinaire() {
		return getString().getBytes(StandardCharsets.UTF_8);
	}

	public WDObjet getValeur() {
		return this;
	}

	public void setValeur(int n) {
		setValeur(String.valueOf(n));
	}

	public void setValeur(boolean b) {
		setValeur(b ? 1 : 0);
	}

	public void setValeur(byte[] tab) {
		setValeur(new String(tab, StandardCharsets.UTF_8));
	}

	public void setValeur(WDObjet v) {
		setValeur(v.getString());
	}

	public WDObjet opPlus(String s) {
		return new fr.pcsoft.wdjava.core.types.WDChaineU(getString() + s);
	}

	public WDObjet opPlus(WDObjet v) {
		return opPlus(v.getString());
	}

	public boolean opEgal(int n) {
		return getInt() == n;
	}

	public boolean opEgal(boolean b) {
		return getBoolean() == b;
	}

	public boolean opEgal(String s) {
		return getString().equals(s);
	}

	public boolean opDiff(int n) {
		return !opEgal(n);
	}

	public boolean opDiff(String s) {
		return !opEgal(s);
	}

	/** Equality of texts that ignores case and surrounding spaces. */
	public boolean opEgalSouple(String s) {
		return getString().trim().equalsIgnoreCase(s.trim());
	}

	public WDObjet get(int n) {
		throw nonGere("l'indice");
	}

	public WDObjet get(String sCle) {
		throw nonGere("la clé");
	}

	public void setProp(EWDPropriete prop, String s) {
		throw nonGere(prop.name());
	}

	public void setProp(EWDPropriete prop, boolean b) {
		throw nonGere(prop.name());
	}

	public void setProp(EWDPropriete prop, int n) {
		throw nonGere(prop.name());
	}

	protected RuntimeException nonGere(String sQuoi) {
		return new UnsupportedOperationException(getClass().getSimpleName() + " : " + sQuoi + " n'est pas géré(e)");
	}

	/** The integer a text stands for; 0 when it is not a number. */
	protected static int entier(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
