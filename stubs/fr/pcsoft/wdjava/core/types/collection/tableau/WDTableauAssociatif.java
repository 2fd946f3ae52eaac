// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;

/** Keys to elements, kept in the order they were first used. */
public class WDTableauAssociatif extends WDObjet {
	private final Map<String, WDObjet> m_mapElements = new LinkedHashMap<>();
	private final WDObjet m_valeurDefaut;

	/** The element type and first value come from valeurDefaut; the other arguments set the storage. */
	public WDTableauAssociatif(int nOption, WDObjet valeurDefaut, int nTypeCle, int nTailleCle, int nTypeElement) {
		m_valeurDefaut = valeurDefaut;
	}

	/** The element of that key, made from the default value the first time. */
	@Override
	public WDObjet get(String sCle) {
		return m_mapElements.computeIfAbsent(sCle, s -> {
			try {
				WDObjet element = m_valeurDefaut.getClass().getConstructor().newInstance();
				element.setValeur(m_valeurDefaut);
				return element;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		});
	}

	public Map<String, WDObjet> getElements() {
		return m_mapElements;
	}
}
