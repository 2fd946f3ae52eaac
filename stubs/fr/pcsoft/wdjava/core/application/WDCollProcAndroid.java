// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core.application;

import java.util.ArrayDeque;
import java.util.Deque;

/** A collection of global procedures; each thread keeps the name of the procedure it runs. */
public abstract class WDCollProcAndroid {
	private static final ThreadLocal<Deque<String>> ms_pileProcedures = ThreadLocal.withInitial(ArrayDeque::new);

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	/** The procedure running on this thread, or null. */
	public static String getProcedureEnCours() {
		return ms_pileProcedures.get().peek();
	}

	public void initExecProcGlobale(String sNom) {
		ms_pileProcedures.get().push(getNomCollection() + "." + sNom);
	}

	public static void finExecProcGlobale() {
		ms_pileProcedures.get().pop();
	}

	public void initDeclarationCollection() {
		initExecProcGlobale("Déclaration");
	}

	public static void finDeclarationCollection() {
		finExecProcGlobale();
	}

	public void initTerminaisonCollection() {
		initExecProcGlobale("Terminaison");
	}

	public static void finTerminaisonCollection() {
		finExecProcGlobale();
	}
}
