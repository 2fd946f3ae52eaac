// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.io.StringReader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * XML documents kept by name, each with its root and current position. A new document's root is
 * a fragment, so that elements added at the top stand side by side.
 */
public class WDAPIXmlClassic {
	static final Map<String, Node[]> ms_mapDocuments = new ConcurrentHashMap<>();

	/** A document from its source; "" gives an empty one. */
	public static WDObjet xmlDocument(String sNom, WDObjet source) {
		try {
			DocumentBuilder constructeur = DocumentBuilderFactory.newInstance().newDocumentBuilder();
			Node racine = source.getString().isEmpty() ? constructeur.newDocument().createDocumentFragment()
				: constructeur.parse(new InputSource(new StringReader(source.getString())));
			ms_mapDocuments.put(sNom, new Node[] {racine, racine});
			return new WDBooleen(true);
		} catch (Exception e) {
			return WDAPIVM.echec(e);
		}
	}

	/** Adds an element with its text at the current position, and moves into it. */
	public static void xmlAjouteFils(String sNom, String sBalise, String sTexte) {
		Node[] document = ms_mapDocuments.get(sNom);
		Document proprietaire = document[0] instanceof Document ? (Document) document[0] : document[0].getOwnerDocument();
		Element fils = proprietaire.createElement(sBalise);
		fils.setTextContent(sTexte);
		document[1] = document[1].appendChild(fils);
	}

	public static void XMLParent(String sNom) {
		Node[] document = ms_mapDocuments.get(sNom);
		document[1] = document[1].getParentNode();
	}

	public static void xmlTermine(String sNom) {
		ms_mapDocuments.remove(sNom);
	}
}
