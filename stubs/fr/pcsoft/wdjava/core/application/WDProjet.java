// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.Method;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The project: its windows, globals, procedure collections and associated files. It also keeps
 * the Android context, taken from the activity or application that started last.
 */
public abstract class WDProjet implements IWDEnsembleElement {
	protected static WDProjet ms_instance;
	private static Context ms_contexte;
	private static Activity ms_activiteEnCours;

	private final Map<String, WDFenetre> m_mapFenetres = new HashMap<>();
	private final Map<String, WDObjet> m_mapVariablesGlobales = new HashMap<>();
	private final List<WDCollProcAndroid> m_listeCollections = new ArrayList<>();
	private final Map<String, Integer> m_mapFichiersAssocies = new HashMap<>();

	public WDProjet() {
		ms_instance = this;
	}

	public static WDProjet getInstanceProjet() {
		return ms_instance;
	}

	public static void setContexte(Context contexte) {
		ms_contexte = contexte.getApplicationContext();
		if (contexte instanceof Activity) {
			ms_activiteEnCours = (Activity) contexte;
		}
	}

	public static void quitterActivite(Activity activite) {
		if (ms_activiteEnCours == activite) {
			ms_activiteEnCours = null;
		}
	}

	public static Context getContexte() {
		return ms_contexte;
	}

	/** The activity in front, where dialogs show; the application when there is none. */
	public static Context getContexteAffichage() {
		return ms_activiteEnCours != null ? ms_activiteEnCours : ms_contexte;
	}

	/** Runs at once on the main thread, or is posted to it from any other thread. */
	public static void surThreadPrincipal(Runnable traitement) {
		if (Looper.myLooper() == Looper.getMainLooper()) {
			traitement.run();
		} else {
			new Handler(Looper.getMainLooper()).post(traitement);
		}
	}

	protected void setLangueProjet(int[] tabLangues, int[] tabAlphabets, int nLangueDefaut, boolean bUnicode) {
	}

	protected void setPaletteCouleurGabarit(int[] tabCouleurs) {
	}

	protected void ajouterCollectionProcedures(WDCollProcAndroid collection) {
		m_listeCollections.add(collection);
	}

	protected void ajouterFenetre(String sNom, WDFenetre fenetre) {
		fenetre.setNom(sNom);
		m_mapFenetres.put(sNom, fenetre);
	}

	WDFenetre getFenetre(String sNom) {
		return m_mapFenetres.get(sNom);
	}

	protected void ajouterVariableGlobale(String sNom, WDObjet valeur) {
		m_mapVariablesGlobales.put(sNom, valeur);
	}

	/** Pairs a source path, with its suffix after "?", upper-cased, with a drawable. */
	protected void ajouterFichierAssocie(String sChemin, int nIdRessource, String sOption) {
		m_mapFichiersAssocies.put(sChemin.toUpperCase(), nIdRessource);
	}

	/** The drawable paired with a source path, whatever its case; 0 when there is none. */
	public int getIdFichierAssocie(String sChemin) {
		return m_mapFichiersAssocies.getOrDefault(sChemin.toUpperCase(), 0);
	}

	/** "COLLECTION.procédure": the collection's static method fWD_ + the name without accents. */
	public Method getProcedure(String sNomComplet) throws NoSuchMethodException {
		int nPoint = sNomComplet.indexOf('.');
		String sMethode = "fWD_" + Normalizer.normalize(sNomComplet.substring(nPoint + 1), Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		for (WDCollProcAndroid collection : m_listeCollections) {
			if (collection.getNomCollection().equals(sNomComplet.substring(0, nPoint))) {
				Method methode = collection.getClass().getMethod(sMethode);
				methode.setAccessible(true);
				return methode;
			}
		}
		throw new NoSuchMethodException(sNomComplet);
	}

	/** The window the launcher opens. */
	public abstract String getNomPremiereFenetre();

	public abstract void trtInitProjet();

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void terminaisonCollections();

	public abstract String getVersionApplication();

	public abstract String getNomSociete();

	public abstract String getNomAPK();

	public abstract int getIdNomApplication();

	public abstract boolean isModeAnsi();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public abstract int getInfoPlateforme(EWDInfoPlateforme nIdInfoPlateforme);

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract String getAdresseEmail();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isUniteAffichageLogique();

	public abstract String getNomProjet();

	public abstract String getNomConfiguration();

	public abstract String getNomAnalyse();

	public abstract String getMotDePasseAnalyse();

	public abstract boolean isModeGestionFichierMultiUtilisateur();

	public abstract boolean isCreationAutoFichierDonnees();

	public abstract String getFichierWDM();
}
