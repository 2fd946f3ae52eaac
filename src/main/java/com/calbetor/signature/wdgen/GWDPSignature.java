/*
 * Sets up the Android application's project. The constructor registers one project language, the
 * global procedure collection, an eleven-entry colour palette and five windows. trtInitProjet then
 * allocates and registers every global variable, creates the storage folders, sets the INI path
 * and turns on tracing when a TraceOS.txt file exists. It also reads the PC IP address from the
 * INI file and, outside test mode, starts a socket server on port 8008 with a persistent receiving
 * thread and notification. The remaining overrides return fixed settings; WDLanceur names this
 * class as the project to launch, and BootReceiver starts that launcher.
 */
package com.calbetor.signature.wdgen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calbetor.signature.R;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.notification.WDNotification;

public class GWDPSignature extends WDProjet
{
	/**
	 * Casts the inherited ms_instance to this class; a null ms_instance comes back as null.
	 */
	public static GWDPSignature getInstance()
	{
		return (GWDPSignature) ms_instance;
	}

	/**
	 * Each global starts as the shared unallocated placeholder and gets its typed value only in
	 * trtInitProjet, so code that reads these fields before that call sees the placeholder.
	 */
	public static WDObjet vWD_gsIpPC = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_ReseauConnecte = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsVG_Agrem_Controleur = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_ThreadActif = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsVG_repertoire = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsVg_StockageExterne = WDVarNonAllouee.ref;
	public static WDObjet vWD_VG_FichierINI = WDVarNonAllouee.ref;
	public static WDObjet vWD_notif = WDVarNonAllouee.ref;
	public static WDObjet vWD_notifpersistante = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbVL_ordre = WDVarNonAllouee.ref;
	public static WDObjet vWD_gtabOrdreService = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbDebugMode = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsNomThreadPersistant = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsPreferencePeriodicite = WDVarNonAllouee.ref;
	public static WDObjet vWD_gsPreferenceNotificationsActivees = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbActif = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnPeriodicite = WDVarNonAllouee.ref;

	/**
	 * The five windows are created along with the project, and these same objects are registered
	 * by name in the constructor, so the getters below and the name-based registration refer to
	 * one instance per window.
	 */
	public GWDFFEN_OrdreDeService mWD_FEN_OrdreDeService = new GWDFFEN_OrdreDeService();
	public GWDFFEN_parametrage mWD_FEN_parametrage = new GWDFFEN_parametrage();
	public GWDFFEN_Principal mWD_FEN_Principal = new GWDFFEN_Principal();
	public GWDFFEN_signature mWD_FEN_signature = new GWDFFEN_signature();
	public GWDFFEN_ConditionGene mWD_FEN_ConditionGene = new GWDFFEN_ConditionGene();

	/**
	 * Each getter runs checkOuverture on its window before returning it, so callers should use the
	 * getters rather than the public fields when that check matters.
	 */
	public GWDFFEN_OrdreDeService getFEN_OrdreDeService()
	{
		mWD_FEN_OrdreDeService.checkOuverture();
		return mWD_FEN_OrdreDeService;
	}

	public GWDFFEN_parametrage getFEN_parametrage()
	{
		mWD_FEN_parametrage.checkOuverture();
		return mWD_FEN_parametrage;
	}

	public GWDFFEN_Principal getFEN_Principal()
	{
		mWD_FEN_Principal.checkOuverture();
		return mWD_FEN_Principal;
	}

	public GWDFFEN_signature getFEN_signature()
	{
		mWD_FEN_signature.checkOuverture();
		return mWD_FEN_signature;
	}

	public GWDFFEN_ConditionGene getFEN_ConditionGene()
	{
		mWD_FEN_ConditionGene.checkOuverture();
		return mWD_FEN_ConditionGene;
	}

	public GWDPSignature()
	{
		super();

		// Création de la configuration de l'application
		// Initialisation des langues du projet
		setLangueProjet(new int[]{1}, new int[]{0}, 1, false);

		// Ajout des collections de procédures du projet
		ajouterCollectionProcedures(GWDCPCOL_ProceduresGlobales.getInstance());


		// Ajout des palettes de couleurs du projet
		setPaletteCouleurGabarit(new int[]{3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829});


		// Ajout des fenêtres du projet
		ajouterFenetre("FEN_OrdreDeService", mWD_FEN_OrdreDeService);
		ajouterFenetre("FEN_parametrage", mWD_FEN_parametrage);
		// This name must match the string returned by getNomPremiereFenetre, since that is how the
		// first window is identified.
		ajouterFenetre("FEN_Principal", mWD_FEN_Principal);
		ajouterFenetre("FEN_signature", mWD_FEN_signature);
		ajouterFenetre("FEN_ConditionGene", mWD_FEN_ConditionGene);

	}

	// Code d'initialisation du projet
	@Override
	public void trtInitProjet()
	{
		// Initialisation des variables globales

		vWD_gsIpPC = new WDChaineU();
		{
			// Each global is allocated as a new typed object and then registered under its project
			// name; calling trtInitProjet again would replace the objects held in the static
			// fields.
			super.ajouterVariableGlobale("gsIpPC", vWD_gsIpPC);
		}
		vWD_VG_ReseauConnecte = new WDBooleen();
		{
			super.ajouterVariableGlobale("VG_ReseauConnecte", vWD_VG_ReseauConnecte);
		}
		vWD_gsVG_Agrem_Controleur = new WDChaineU();
		{
			super.ajouterVariableGlobale("gsVG_Agrem_Controleur", vWD_gsVG_Agrem_Controleur);
		}
		vWD_VG_ThreadActif = new WDBooleen();
		{
			super.ajouterVariableGlobale("VG_ThreadActif", vWD_VG_ThreadActif);
		}
		vWD_gsVG_repertoire = new WDChaineU();
		{
			super.ajouterVariableGlobale("gsVG_repertoire", vWD_gsVG_repertoire);
		}
		vWD_gsVg_StockageExterne = new WDChaineU();
		{
			super.ajouterVariableGlobale("gsVg_StockageExterne", vWD_gsVg_StockageExterne);
		}
		vWD_VG_FichierINI = new WDChaineU();
		{
			super.ajouterVariableGlobale("VG_FichierINI", vWD_VG_FichierINI);
		}
		// notif and notifpersistante are two separate notification instances; only
		// notifpersistante is configured further in this method, for the persistent thread.
		vWD_notif = new WDInstance(new WDNotification());
		{
			super.ajouterVariableGlobale("notif", vWD_notif);
		}
		vWD_notifpersistante = new WDInstance(new WDNotification());
		{
			super.ajouterVariableGlobale("notifpersistante", vWD_notifpersistante);
		}
		vWD_gbVL_ordre = new WDBooleen();
		{
			super.ajouterVariableGlobale("gbVL_ordre", vWD_gbVL_ordre);
		}
		// gtabOrdreService is an associative array constructed with an empty Unicode string value;
		// this method adds nothing to it.
		vWD_gtabOrdreService = new WDTableauAssociatif(0, new WDChaineU(""), 16, 0, 16);
		{
			super.ajouterVariableGlobale("gtabOrdreService", vWD_gtabOrdreService);
		}
		vWD_gbDebugMode = new WDBooleen();
		{
			// gbDebugMode stays false unless the TraceOS.txt check further down finds the file, in
			// which case it becomes true and tracing starts at that path.
			vWD_gbDebugMode.setValeur(false);
		}
		{
			super.ajouterVariableGlobale("gbDebugMode", vWD_gbDebugMode);
		}
		vWD_gsNomThreadPersistant = new WDChaineU();
		{
			// The same name is passed to both threadExecute and threadPersistant, so the receiving
			// thread that is started and the thread that is made persistent are identified by this
			// one value.
			vWD_gsNomThreadPersistant.setValeur("NotificationsPersistantes");
		}
		{
			super.ajouterVariableGlobale("gsNomThreadPersistant", vWD_gsNomThreadPersistant);
		}
		vWD_gsPreferencePeriodicite = new WDChaineU();
		{
			// Only the values of the two preference-name globals are set here; nothing in this
			// method reads them.
			vWD_gsPreferencePeriodicite.setValeur("périodicité");
		}
		{
			super.ajouterVariableGlobale("gsPréférencePériodicité", vWD_gsPreferencePeriodicite);
		}
		vWD_gsPreferenceNotificationsActivees = new WDChaineU();
		{
			vWD_gsPreferenceNotificationsActivees.setValeur("actif");
		}
		{
			super.ajouterVariableGlobale("gsPréférenceNotificationsActivées", vWD_gsPreferenceNotificationsActivees);
		}
		vWD_gbActif = new WDBooleen();
		{
			// gbActif starts false, and gnPeriodicite below is left at the default of a new
			// WDEntier4, because this method never assigns it.
			vWD_gbActif.setValeur(false);
		}
		{
			super.ajouterVariableGlobale("gbActif", vWD_gbActif);
		}
		vWD_gnPeriodicite = new WDEntier4();
		{
			// All later steps write into these globals with setValeur, so every allocation above
			// must come before the storage, INI and socket code. In test mode the INI path is
			// replaced with one in the executable's folder before gsIpPC is read, and the socket
			// and thread code is skipped entirely.
			super.ajouterVariableGlobale("gnPériodicité", vWD_gnPeriodicite);
		}

		// L'exécution a commencé, les variables globales sont initialisées

		// Initialisation de : %gsVg_StockageExterne% = (Extrait chaine(SysRepCarteStockage(), 1, RC))
		vWD_gsVg_StockageExterne.setValeur(WDAPIChaine.extraitChaine(WDAPISys.sysRepCarteStockage(), 1, new WDChaineU("\r\n")));
		// Initialisation de : %gsVG_repertoire% = (%gsVg_StockageExterne%+"/Signature/")
		vWD_gsVG_repertoire.setValeur(vWD_gsVg_StockageExterne.opPlus("/Signature/"));
		// Si (Non repertoire existe(%gsVg_StockageExterne%+"/Signature/") = Vrai)
		if (WDAPIFichier.fRepertoireExiste(vWD_gsVg_StockageExterne.opPlus("/Signature/").getString()).opEgal(false))
		{
			// Fichier . Répertoire . Crée(%gsVg_StockageExterne%+"/Signature/")
			WDAPIFichier.fRepCree(vWD_gsVg_StockageExterne.opPlus("/Signature/").getString());
		}

		// Si (Non repertoire existe(%gsVg_StockageExterne%+"/Signature/IMAGE") = Vrai)
		if (WDAPIFichier.fRepertoireExiste(vWD_gsVg_StockageExterne.opPlus("/Signature/IMAGE").getString()).opEgal(false))
		{
			// Fichier . Répertoire . Crée(%gsVg_StockageExterne%+"/Signature/IMAGE")
			WDAPIFichier.fRepCree(vWD_gsVg_StockageExterne.opPlus("/Signature/IMAGE").getString());
		}

		// Si (Non repertoire existe(%gsVg_StockageExterne%+"/Signature/XML") = Vrai)
		if (WDAPIFichier.fRepertoireExiste(vWD_gsVg_StockageExterne.opPlus("/Signature/XML").getString()).opEgal(false))
		{
			// Fichier . Répertoire . Crée(%gsVg_StockageExterne%+"/Signature/XML")
			WDAPIFichier.fRepCree(vWD_gsVg_StockageExterne.opPlus("/Signature/XML").getString());
		}

		// Initialisation de : %VG_FichierINI% = (%gsVg_StockageExterne%+"/Signature/Siganture.ini")
		vWD_VG_FichierINI.setValeur(vWD_gsVg_StockageExterne.opPlus("/Signature/Siganture.ini"));
		// Si (Fichier . Existe(%gsVG_repertoire%+"TraceOS.txt")  = Vrai)
		if (WDAPIFichier.fFichierExiste(vWD_gsVG_repertoire.opPlus("TraceOS.txt").getString()).getBoolean())
		{
			// Initialisation de : %gbDebugMode% = (Vrai)
			vWD_gbDebugMode.setValeur(true);
			// TRACE . Début(4, %gsVG_repertoire%+"TraceOS.txt")
			WDAPITrace.traceDebut(4, vWD_gsVG_repertoire.opPlus("TraceOS.txt").getString());
		}

		//Si mode test
		if (WDAPIVM.enModeTest().getBoolean())
		{
			// Initialisation de : %VG_FichierINI% = ((Fichier . RépertoireExe & "\Siganture.ini"))
			vWD_VG_FichierINI.setValeur(WDAPIFichier.fRepExe().opPlus("\\Siganture.ini"));
		}
		// Initialisation de : %gsIpPC% = (Ini lit("AdresseIP", "PC", "", %VG_FichierINI%))
		vWD_gsIpPC.setValeur(WDAPIReg.iniLit("AdresseIP", "PC", "", vWD_VG_FichierINI.getString()));
		//Si mode non test
		if (WDAPIVM.enModeTest().opEgal(false))
		{
			//Si socket n'existe pas
			if (!WDAPISocket.socketExiste("TSPverSigne").getBoolean())
			{
				// Si ((Socket . Crée("TSPverSigne", 8008)) = Faux)
				if (!WDAPISocket.socketCree("TSPverSigne", 8008).getBoolean())
				{
					// Dialogue("Erreur lors de la création du serveur de socket")
					WDAPIDialogue.erreur("Erreur lors de la création du serveur de socket");
				}
				// Sinon
				else
				{
					//THREAD . Exécute procédure
					WDAPIThread.threadExecute(vWD_gsNomThreadPersistant.getString(), 2, new WDChaineU("COL_ProcéduresGlobales.pl_reçoisSocket"));
					// %notifpersistante%.Titre  = 'Le logiciel Signature est lancé'
					vWD_notifpersistante.setProp(EWDPropriete.PROP_TITRE, "Le logiciel Signature est lancé");
					// %notifpersistante%.Message  = 'Cliquez ici pour acéder à l'application'
					vWD_notifpersistante.setProp(EWDPropriete.PROP_MESSAGE, "Cliquez ici pour acéder à l'application");
					// %notifpersistante%.ActiveApplication  = Vrai
					vWD_notifpersistante.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION, true);
					// THREAD . Persistant(%gsNomThreadPersistant%, %notifpersistante%)
					WDAPIThread.threadPersistant(vWD_gsNomThreadPersistant.getString(), vWD_notifpersistante);
				}
			}
			// Sinon : le thread de réception tourne déjà et lit VG_ThreadActif, qui vient d'être réalloué à Faux
			else
			{
				// This branch runs only outside test mode when a socket named TSPverSigne already
				// exists; no socket, thread or notification is created. For example, if a first
				// run created the socket and a later trtInitProjet finds it still present, that
				// later run only sets VG_ThreadActif to true.
				vWD_VG_ThreadActif.setValeur(true);
			}
		}
	}


	// Informations sur l'application

	@Override
	public String getVersionApplication()
	{
		// From here on, each override returns a constant, so a setting changes only when its
		// literal is edited.
		return "0.0.93.0";
	}

	@Override
	public String getNomSociete()
	{
		return "Societe Exemple";
	}

	@Override
	public String getNomAPK()
	{
		return "Signature";
	}

	@Override
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	@Override
	public boolean isModeAnsi()
	{
		return false;
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}

	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public String getPackageRacine()
	{
		return "com.calbetor.signature";
	}

	@Override
	public int getIdIconeApplication()
	{
		return R.drawable.i_c_o_n_e________0;
	}

	@Override
	public int getInfoPlateforme(EWDInfoPlateforme nIdInfoPlateforme)
	{
		// Returns fixed screen metrics for each kind of information, and any kind not listed falls
		// through to 0. For example, HAUTEUR_ECRAN gives 533 and LARGEUR_ECRAN gives 320, while
		// HAUTEUR_BARRE_BAS returns 0 explicitly.
		switch (nIdInfoPlateforme)
		{
			case DPI_ECRAN:
				return 240;
			case HAUTEUR_BARRE_SYSTEME:
				return 25;
			case HAUTEUR_BARRE_TITRE:
				return 25;
			case HAUTEUR_ACTION_BAR:
				return 48;
			case HAUTEUR_BARRE_BAS:
				return 0;
			case HAUTEUR_ECRAN:
				return 533;
			case LARGEUR_ECRAN:
				return 320;
			default:
				return 0;
		}
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	@Override
	public String getAdresseEmail()
	{
		return "";
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}


	@Override
	public String getNomPremiereFenetre()
	{
		// Must match one of the names passed to ajouterFenetre in the constructor.
		return "FEN_Principal";
	}

	@Override
	public String getNomProjet()
	{
		return "Signature";
	}

	@Override
	public String getNomConfiguration()
	{
		return "Application Android";
	}

	@Override
	public String getNomAnalyse()
	{
		return "";
	}

	@Override
	public String getMotDePasseAnalyse()
	{
		return "";
	}

	@Override
	public boolean isModeGestionFichierMultiUtilisateur()
	{
		return true;
	}

	@Override
	public boolean isCreationAutoFichierDonnees()
	{
		return true;
	}

	@Override
	public String getFichierWDM()
	{
		return null;
	}

	@Override
	protected void declarerRessources()
	{
		// Each call links a source image path string, including any part after '?', to a generated
		// drawable resource id. The third argument is empty for every entry.
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SIGNATURE\\ACTIVANDROID 5_BTN_MEDIA_OK.PNG?E5_3NP_20_10_10_10", R.drawable.activandroid_5_btn_media_ok_1_np3_20_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SIGNATURE\\ACTIVANDROID 5_CBOX.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.activandroid_5_cbox_2_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SIGNATURE\\ACTIVANDROID 5_SELECT.PNG", R.drawable.activandroid_5_select_3, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SIGNATURE\\ACTIVANDROID 5_BANNER_TOP.PNG?_3NP_4_4_4_4", R.drawable.activandroid_5_banner_top_4_np3_4_4_4_4, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SIGNATURE\\LOGOAUTO NOME +.PNG", R.drawable.logoauto_nome___5, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SIGNATURE\\ACTIVANDROID 5_BTN_MENU2.PNG?E5_3NP_20_10_10_10", R.drawable.activandroid_5_btn_menu2_6_np3_20_10_10_10_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SIGNATURE\\ACTIVANDROID 5_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_5_edt_7_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SIGNATURE\\ACTIVANDROID 5_BTN_CANCEL.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_5_btn_cancel_8_np3_8_8_8_8_selector, "");
		super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\SIGNATURE\\EFFACER.GIF?E5", R.drawable.effacer_9_selector, "");

	}

	@Override
	public void initCollections()
	{
		// initCollections and terminaisonCollections form a pair around the procedure collection's
		// lifetime, so a collection added in one also belongs in the other.
		GWDCPCOL_ProceduresGlobales.init();
	}


	@Override
	public void terminaisonCollections()
	{
		GWDCPCOL_ProceduresGlobales.term();
	}

	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public Class<? extends WDProjet> getClasseProjet()
		{
			// Returning this class is what tells the launcher which project to build.
			return GWDPSignature.class;
		}
	}

	public static class BootReceiver extends BroadcastReceiver
	{

		@Override
		public void onReceive(Context context, Intent intent)
		{
			// A receiver context has no activity task of its own, so Android requires
			// FLAG_ACTIVITY_NEW_TASK to start an activity from it. The receiver does not check the
			// intent's action, so any broadcast it is registered for starts the launcher with
			// EXTRA_BOOT_START set to true.
			Intent boot = new Intent(context, WDLanceur.class);
			boot.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			boot.putExtra("EXTRA_BOOT_START", true);
			context.startActivity(boot);

		}

	}

}
