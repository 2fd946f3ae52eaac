// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIXml {
	/** The document's text, in UTF-8, after its XML declaration. */
	public static WDObjet xmlConstruitChaine(WDObjet nom, int nOption, int nEncodage) {
		// nOption and nEncodage are ignored, so the declaration is always UTF-8, whereas the
		// runtime writes the encoding it is given.
		StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		ecrire(WDAPIXmlClassic.ms_mapDocuments.get(nom.getString())[0], sb);
		return new WDChaineU(sb.toString());
	}

	private static void ecrire(Node noeud, StringBuilder sb) {
		if (noeud.getNodeType() == Node.TEXT_NODE || noeud.getNodeType() == Node.CDATA_SECTION_NODE) {
			sb.append(echapper(noeud.getNodeValue()));
			return;
		}
		boolean bElement = noeud.getNodeType() == Node.ELEMENT_NODE;
		if (bElement) {
			sb.append('<').append(noeud.getNodeName());
			NamedNodeMap attributs = noeud.getAttributes();
			for (int i = 0; i < attributs.getLength(); i++) {
				sb.append(' ').append(attributs.item(i).getNodeName()).append("=\"").append(echapper(attributs.item(i).getNodeValue())).append('"');
			}
			sb.append('>');
		}
		for (Node fils = noeud.getFirstChild(); fils != null; fils = fils.getNextSibling()) {
			ecrire(fils, sb);
		}
		if (bElement) {
			sb.append("</").append(noeud.getNodeName()).append('>');
		}
	}

	private static String echapper(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
