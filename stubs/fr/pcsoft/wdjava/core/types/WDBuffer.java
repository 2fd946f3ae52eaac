// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core.types;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

/** Bytes. Its text is those bytes read as ISO-8859-1, one character a byte. */
public class WDBuffer extends WDObjet {
	private byte[] m_tabOctets = new byte[0];

	public WDBuffer() {
	}

	public WDBuffer(byte[] tab) {
		m_tabOctets = tab;
	}

	@Override
	public String getString() {
		return new String(m_tabOctets, StandardCharsets.ISO_8859_1);
	}

	@Override
	public void setValeur(String s) {
		m_tabOctets = s.getBytes(StandardCharsets.ISO_8859_1);
	}

	@Override
	public byte[] getDonneeBinaire() {
		return m_tabOctets;
	}

	@Override
	public void setValeur(byte[] tab) {
		m_tabOctets = tab;
	}

	@Override
	public void setValeur(WDObjet v) {
		m_tabOctets = v.getDonneeBinaire();
	}
}
