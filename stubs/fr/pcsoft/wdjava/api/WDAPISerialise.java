// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.json.JSONObject;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;

public class WDAPISerialise {
	/** The table as a JSON object of texts, in UTF-8, into the buffer. */
	public static void serialise(WDObjet tableau, WDObjet buffer, int nFormat) {
		// Ignores nFormat and always writes JSON, whereas the runtime picks binary, XML or JSON by
		// it.
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, WDObjet> element : ((WDTableauAssociatif) tableau).getElements().entrySet()) {
			sb.append(sb.length() == 0 ? "{" : ",").append(JSONObject.quote(element.getKey())).append(':').append(JSONObject.quote(element.getValue().getString()));
		}
		buffer.setValeur((sb.length() == 0 ? "{}" : sb + "}").getBytes(StandardCharsets.UTF_8));
	}
}
