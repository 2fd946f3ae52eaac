/*
 * A signature-capture screen: the image field IMG_Note is a drawing surface where pressing,
 * dragging and releasing the pointer draws connected black line segments, EFFACER restarts the
 * drawing, and VALIDER saves the drawing as PNG, puts its encoded bytes into an XML file and sends
 * that XML over a socket to the PC address kept on the project object. The window-level variables
 * are the drawing state shared by the image field's press, move and release handlers: pen-down
 * flag, last point and pen width. Drawing is opened on IMG_Note in init, so every later dLigne
 * call lands on that field. After sending, the validate handler closes this window, and also two
 * other windows when the project's order flag is true.
 */
package com.calbetor.signature.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class GWDFFEN_signature extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	public WDObjet vWD_gnCouleurEnCours = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * True only between a press and the following release on IMG_Note; survolSouris draws only
	 * while it is true.
	 */
	public WDObjet vWD_gbCrayonEnfonce = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Pen width given to every dLigne call in the image field handlers; declarerGlobale sets it to
	 * 2.
	 */
	public WDObjet vWD_gnTailleCrayon = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Last drawn point, shared with gnY; a value of 0 is read by survolSouris as "no previous
	 * point", and relacheBoutonGauche writes 0 into both.
	 */
	public WDObjet vWD_gnX = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public WDObjet vWD_gnY = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Starts true in declarerGlobale and is set to false by each press on the image field.
	 */
	public WDObjet vWD_gbEnregistre = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	public WDObjet vWD_gbEnModeCrayon = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	@Override
	public void declarerGlobale( fr.pcsoft.wdjava.core.WDObjet[] tabParam )
	{
		// The window has no parameters, so the parameter array is not read.
		super.declarerGlobale(tabParam, _NB_VARIABLE_LOCALE_,  _NB_VARIABLE_PARAMETRE_);
		// Each variable is created with its type, given its starting value where one is needed,
		// then registered under the quoted name so the window can find it by that name.
		vWD_gnCouleurEnCours = new WDEntier4( );
		vWD_gnCouleurEnCours.setValeur(0);
		super.ajouterVariableGlobale("gnCouleurEnCours",vWD_gnCouleurEnCours);
		vWD_gbCrayonEnfonce = new WDBooleen( );
		super.ajouterVariableGlobale("gbCrayonEnfoncé",vWD_gbCrayonEnfonce);
		vWD_gnTailleCrayon = new WDEntier4( );
		vWD_gnTailleCrayon.setValeur(2);
		super.ajouterVariableGlobale("gnTailleCrayon",vWD_gnTailleCrayon);
		vWD_gnX = new WDEntier4( );
		super.ajouterVariableGlobale("gnX",vWD_gnX);
		vWD_gnY = new WDEntier4( );
		super.ajouterVariableGlobale("gnY",vWD_gnY);
		vWD_gbEnregistre = new WDBooleen( );
		vWD_gbEnregistre.setValeur(true);
		super.ajouterVariableGlobale("gbEnregistré",vWD_gbEnregistre);
		vWD_gbEnModeCrayon = new WDBooleen( );
		vWD_gbEnModeCrayon.setValeur(true);
		super.ajouterVariableGlobale("gbEnModeCrayon",vWD_gbEnModeCrayon);
	}
	/**
	 * Runs the base initialization first, then opens drawing on IMG_Note; the press and move
	 * handlers draw with dLigne and depend on this call having been made.
	 */
	@Override
	public void init()
	{
		super.init();
		WDAPIDessin.dDebutDessin(mWD_IMG_Note);
	}
	/**
	 * Clear button placed above the drawing area; its click discards the strokes drawn so far.
	 */
	class GWDBTN_Effacer extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(  GWDFFEN_signature.this.getWDFenetreThis() );
			super.setQuid(2650958179506043329L);
			super.setChecksum("1621743948");
			super.setNom("BTN_Effacer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("EFFACER");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Layout example: this button covers y 2 to 59, the image field starts at y 61 and
			// ends at 462, and VALIDER starts at 473, so the three fields stack without
			// overlapping.
			super.setPositionInitiale(2,2);
			super.setTailleInitiale(316,57);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobile\\Signature\\EFFACER.gif?E5",0,2,5,null,null,null);
			super.setStyleLibelleRepos(3355443,super.creerPolice_GEN("Roboto",-16.0,1),0,8421504);
			super.setStyleLibelleSurvol(3355443,super.creerPolice_GEN("Roboto",-16.0,1),0,8421504);
			super.setStyleLibelleEnfonce(3355443,super.creerPolice_GEN("Roboto",-16.0,1),0,8421504);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-1,12566463,13941760,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-1,12566463,15255216,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-1,12566463,13941760,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{ 1, 2, 1, 2, 2, 2, 1, 2, 1 },8,8,8,8);
			super.setImageFond("C:\\Mes Projets Mobile\\Signature\\ActivAndroid 5_BTN_Cancel.png?E5_3NP_8_8_8_8",1,0,1,1);
			// Registers the click listener before terminerInitialisation; clicSurBoutonGauche is
			// only called once the listener is active.
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			{
				// Restarting the drawing clears the signature area
				WDAPIDessin.dFinDessin( mWD_IMG_Note );
				// Pen state and the last point are left as they are here; they are reset by the
				// next release on the image field.
				WDAPIDessin.dDebutDessin( mWD_IMG_Note );
			}
		}
	}
	/**
	 * Validate button below the drawing area; its click exports and sends the signature, then
	 * closes the windows.
	 */
	class GWDBTN_VALIDER extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(  GWDFFEN_signature.this.getWDFenetreThis() );
			super.setQuid(2650958179506174401L);
			super.setChecksum("1621875020");
			super.setNom("BTN_VALIDER");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("VALIDER");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,473);
			super.setTailleInitiale(316,61);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(9,1000,1000,1000,1000,0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,5,null,null,null);
			super.setStyleLibelleRepos(3355443,super.creerPolice_GEN("Roboto",-15.0,1),0,8421504);
			super.setStyleLibelleSurvol(3355443,super.creerPolice_GEN("Roboto",-15.0,1),0,8421504);
			super.setStyleLibelleEnfonce(3355443,super.creerPolice_GEN("Roboto",-15.0,1),0,8421504);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-1,12566463,13941760,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-1,12566463,13941760,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,-1,12566463,13941760,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{ 1, 2, 1, 2, 2, 2, 1, 2, 1 },10,10,10,20);
			super.setImageFond("C:\\Mes Projets Mobile\\Signature\\ActivAndroid 5_Btn_Media_OK.png?E5_3NP_20_10_10_10",1,0,2,1);
			// Only the click listener is registered, so clicSurBoutonGauche is the one handler
			// this button receives.
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			{
				// All working values are local to this click, so each validation starts again from
				// empty buffers and strings.
				WDObjet vWD_bufFerBase64 = new fr.pcsoft.wdjava.core.types.WDBuffer( );
				WDObjet vWD_sVl_cheminFichier = new fr.pcsoft.wdjava.core.types.WDChaineU( );
				WDObjet vWD_Resultat = new fr.pcsoft.wdjava.core.types.WDBooleen( );
				WDObjet vWD_SourceXML = new fr.pcsoft.wdjava.core.types.WDChaineU( );
				WDObjet vWD_VL_NomFichier = new fr.pcsoft.wdjava.core.types.WDChaineU( );
				WDObjet vWD_bufVl_serialise = new fr.pcsoft.wdjava.core.types.WDBuffer( );
				WDObjet vWD_sVl_serialise = new fr.pcsoft.wdjava.core.types.WDChaineU( );
				// Save the signature as PNG, then embed it (encoded, without line breaks) in an XML file sent to the PC
				if ((fr.pcsoft.wdjava.api.WDAPIDessin.dSauveImagePNG(mWD_IMG_Note,GWDPSignature.vWD_gsVg_StockageExterne.opPlus("/Signature/image.png").getString() ).getBoolean()))
				{
					// Reads back the same path that dSauveImagePNG has just written, so the save
					// must succeed first, which the enclosing condition requires; the CR/LF pairs
					// are removed and the result is kept as binary data.
					vWD_bufFerBase64.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(fr.pcsoft.wdjava.api.WDAPICrypt.crypte(fr.pcsoft.wdjava.api.WDAPIFichier.fChargeBuffer(GWDPSignature.vWD_gsVg_StockageExterne.opPlus("/Signature/image.png").getString() ),"",0),new fr.pcsoft.wdjava.core.types.WDChaineU("\r\n"),new fr.pcsoft.wdjava.core.types.WDChaineU("")).getDonneeBinaire());
					vWD_VL_NomFichier.setValeur("image.XML");
					// Target path is the project's directory value plus "/IMAGE/image.XML", for
					// example a directory "/data" gives "/data/IMAGE/image.XML".
					vWD_sVl_cheminFichier.setValeur(GWDPSignature.vWD_gsVG_repertoire.opPlus("/IMAGE/").opPlus(vWD_VL_NomFichier));
					// fCree returns -1 when the file cannot be created; an error dialog then shows
					// the last error text, and the steps below still run.
					if (fr.pcsoft.wdjava.api.WDAPIFichier.fCree(vWD_sVl_cheminFichier.getString()).opEgal(-1))
					{
						fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo().getString());
					}
					// The text of the created file is parsed as the XML document named "DocXML";
					// every later xml call refers to the document by that name.
					vWD_SourceXML.setValeur(fr.pcsoft.wdjava.api.WDAPIFichier.fChargeTexte(vWD_sVl_cheminFichier.getString()));
					vWD_Resultat.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDocument("DocXML",vWD_SourceXML));
					if (vWD_Resultat.opEgal(false))
					{
						fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo().getString());
					}
					// Adds the encoded image as an IMAGE child, then XMLParent moves back up so a
					// following child such as "coche" is added beside IMAGE and not inside it.
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils("DocXML","IMAGE",vWD_bufFerBase64.getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent("DocXML");
					// Without the order flag, only the image is sent, on socket "TSPverPC" to port
					// 8001; with it, the service order table is added too and the socket
					// "PCverSigne" on port 8009 is used.
					if (GWDPSignature.vWD_gbVL_ordre.opEgal(false))
					{
						// The XML string is built before xmlTermine, which closes "DocXML"; the
						// same text is saved over the file and then sent.
						vWD_SourceXML.setValeur(fr.pcsoft.wdjava.api.WDAPIXml.xmlConstruitChaine(new fr.pcsoft.wdjava.core.types.WDChaineU("DocXML"),0,2));
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlTermine("DocXML");
						fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(vWD_sVl_cheminFichier.getString(),vWD_SourceXML);
						fr.pcsoft.wdjava.api.WDAPISocket.socketExiste("TSPverPC");
						{
							// The connection attempt to the PC address uses a timeout of 5000; if
							// it does not return true, nothing is sent and no message is shown.
							if (fr.pcsoft.wdjava.api.WDAPISocket.socketConnecte("TSPverPC",8001,GWDPSignature.vWD_gsIpPC.getString(),new fr.pcsoft.wdjava.core.types.WDEntier4(5000)).opEgal(true))
							{
								// The XML is converted to code page 65001 (UTF-8) bytes before
								// writing; a failed write shows the error detail, and the socket
								// is closed in both cases.
								if (fr.pcsoft.wdjava.api.WDAPISocket.socketEcrit("TSPverPC",fr.pcsoft.wdjava.api.WDAPIChaine.UnicodeVersAnsi(vWD_SourceXML,65001)).opEgal(false))
								{
									fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(1).getString());
								}
								fr.pcsoft.wdjava.api.WDAPISocket.socketFerme("TSPverPC");
							}
						}
					}
					else
					{
						// The service order table is added as a serialized hex string
						fr.pcsoft.wdjava.api.WDAPISerialise.serialise(GWDPSignature.vWD_gtabOrdreService,vWD_bufVl_serialise,512);
						// The serialized buffer becomes a hexadecimal string, then CR/LF pairs are
						// removed so the value sits on one line inside the "coche" element.
						vWD_sVl_serialise.setValeur(fr.pcsoft.wdjava.api.WDAPIDiversSTD.bufferVersHexa(vWD_bufVl_serialise));
						vWD_sVl_serialise.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.remplace(vWD_sVl_serialise,new fr.pcsoft.wdjava.core.types.WDChaineU("\r\n"),new fr.pcsoft.wdjava.core.types.WDChaineU("")));
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils("DocXML","coche",vWD_sVl_serialise.getString());
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent("DocXML");
						// Same build, close, save and send order as the branch without the order
						// flag, only with the extra "coche" element and the other socket and port.
						vWD_SourceXML.setValeur(fr.pcsoft.wdjava.api.WDAPIXml.xmlConstruitChaine(new fr.pcsoft.wdjava.core.types.WDChaineU("DocXML"),0,2));
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlTermine("DocXML");
						fr.pcsoft.wdjava.api.WDAPIFichier.fSauveTexte(vWD_sVl_cheminFichier.getString(),vWD_SourceXML);
						fr.pcsoft.wdjava.api.WDAPISocket.socketExiste("PCverSigne");
						{
							if (fr.pcsoft.wdjava.api.WDAPISocket.socketConnecte("PCverSigne",8009,GWDPSignature.vWD_gsIpPC.getString(),new fr.pcsoft.wdjava.core.types.WDEntier4(5000)).opEgal(true))
							{
								if (fr.pcsoft.wdjava.api.WDAPISocket.socketEcrit("PCverSigne",fr.pcsoft.wdjava.api.WDAPIChaine.UnicodeVersAnsi(vWD_SourceXML,65001)).opEgal(false))
								{
									fr.pcsoft.wdjava.api.WDAPIDialogue.erreur(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(1).getString());
								}
								fr.pcsoft.wdjava.api.WDAPISocket.socketFerme("PCverSigne");
							}
						}
					}
				}
				else
				{
					// Reached when the PNG could not be saved; no XML file is written and nothing
					// is sent.
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Problème lors de la création du fichier");
				}
				// Runs whether or not the save worked: the project's notification is removed and
				// the windows are closed.
				fr.pcsoft.wdjava.api.WDAPINotification.notifSupprime(GWDPSignature.vWD_notif);
				// With the order flag set, the condition and service order windows are closed
				// first, then this window itself.
				if (GWDPSignature.vWD_gbVL_ordre.opEgal(true))
				{
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(GWDPSignature.getInstance().mWD_FEN_ConditionGene);
					fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(GWDPSignature.getInstance().mWD_FEN_OrdreDeService);
				}
				fr.pcsoft.wdjava.api.WDAPIFenetre.ferme(GWDPSignature.getInstance().mWD_FEN_signature);
			}
		}
	}
	/**
	 * Drawing surface: the press, move and release handlers below draw the strokes and update the
	 * shared pen state.
	 */
	class GWDIMG_Note extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(  GWDFFEN_signature.this.getWDFenetreThis() );
			super.setQuid(2650986256040622036L);
			super.setChecksum("1955117064");
			super.setNom("IMG_Note");
			super.setType(30001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,61);
			super.setTailleInitiale(320,401);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(10,1000,1000,500,500,0);
			super.setTransparence(1);
			super.setParamImage(327686,0,true,2500);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1,1,false,300,true,false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(3355443,super.creerPolice_GEN("Roboto",-9.0,0),-1,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,15132390,6710886,16777215,2.0,2.0,0,1),0,0,0,0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			// Both listeners are needed: the click listener delivers press and release, the
			// movement listener delivers survolSouris.
			super.activerEcouteurClic();
			super.activerEcouteurMouvement();
		}
		/**
		 * Draws only while the pen is down; each move joins the last stored point to the current
		 * pointer position.
		 */
		@Override
		public void survolSouris()
		{
			super.survolSouris();
			{
				WDObjet vWD_nCouleur = new fr.pcsoft.wdjava.core.types.WDEntier4( );
				WDObjet vWD_nx = new fr.pcsoft.wdjava.core.types.WDEntier4( );
				WDObjet vWD_ny = new fr.pcsoft.wdjava.core.types.WDEntier4( );
				WDObjet vWD_dnx = new fr.pcsoft.wdjava.core.types.WDEntier4( );
				WDObjet vWD_dny = new fr.pcsoft.wdjava.core.types.WDEntier4( );
				// While the pen is down, draw a segment from the last point to the current one
				if (vWD_gbCrayonEnfonce.getBoolean())
				{
					vWD_nx.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosX());
					vWD_ny.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosY());
					vWD_nCouleur.setValeur(0);
					// Example: after a press at (10,20), a move to (15,22) draws from (10,20) to
					// (15,22) and stores (15,22). Each axis is checked on its own, so if gnX is 0
					// but gnY is 20 the segment starts at (current x, 20).
					if (vWD_gnX.opDiff(0))
					{
						vWD_dnx.setValeur(vWD_gnX);
					}
					else
					{
						vWD_dnx.setValeur(vWD_nx);
					}
					if (vWD_gnY.opDiff(0))
					{
						vWD_dny.setValeur(vWD_gnY);
					}
					else
					{
						vWD_dny.setValeur(vWD_ny);
					}
					fr.pcsoft.wdjava.api.WDAPIDessin.dLigne(vWD_dnx.getInt(),vWD_dny.getInt(),vWD_nx.getInt(),vWD_ny.getInt(),vWD_nCouleur,vWD_gnTailleCrayon.getInt());
					vWD_gnX.setValeur(vWD_nx);
					vWD_gnY.setValeur(vWD_ny);
				}
			}
		}
		@Override
		public void relacheBoutonGauche()
		{
			super.relacheBoutonGauche();
			{
				// Lifting the pen stops drawing and clears the last point, so the next stroke does
				// not join this one.
				vWD_gbCrayonEnfonce.setValeur(false);
				vWD_gnX.setValeur(0);
				vWD_gnY.setValeur(0);
			}
		}
		@Override
		public void appuiSurBoutonGauche()
		{
			super.appuiSurBoutonGauche();
			{
				WDObjet vWD_nCouleur = new fr.pcsoft.wdjava.core.types.WDEntier4( );
				vWD_nCouleur.setValeur(0);
				vWD_gbCrayonEnfonce.setValeur(true);
				// A line from the pointer position to itself draws one dot, so a tap with no
				// movement still leaves a mark with the current pen width.
				fr.pcsoft.wdjava.api.WDAPIDessin.dLigne(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosX().getInt(),fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosY().getInt(),fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosX().getInt(),fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosY().getInt(),vWD_nCouleur,vWD_gnTailleCrayon.getInt());
				// Stores the press point as the start of the first segment that the next move
				// draws.
				vWD_gnX.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosX());
				vWD_gnY.setValeur(fr.pcsoft.wdjava.api.WDAPIDivers.sourisPosY());
				vWD_gbEnregistre.setValeur(false);
				// Sets the validate button's state property to 0 on every new stroke.
				mWD_BTN_VALIDER.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ETAT,0);
			}
		}
	}
	/**
	 * Activity class for this window; it shows the FEN_signature instance held by the project
	 * object.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPSignature.getInstance().mWD_FEN_signature;
		}
	}
	/**
	 * Both counts are 0 and are passed to the base class in declarerGlobale.
	 */
	private static final int _NB_VARIABLE_LOCALE_ = 0;
	private static final int _NB_VARIABLE_PARAMETRE_ = 0;
	
	/**
	 * Child fields are null until creerChamps runs; initialiserObjet then sets them up and adds
	 * them to the window.
	 */
	public GWDBTN_Effacer mWD_BTN_Effacer;
	public GWDBTN_VALIDER mWD_BTN_VALIDER;
	public GWDIMG_Note mWD_IMG_Note;
	
	/**
	 * The window itself registers no listeners; all input is handled by its child fields.
	 */
	@Override
	public void activerEcoute()
	{
		
	}
	@Override
	protected void creerChamps()
	{
		mWD_BTN_Effacer = new GWDBTN_Effacer();
		mWD_BTN_VALIDER = new GWDBTN_VALIDER();
		mWD_IMG_Note = new GWDIMG_Note();
	}
	/**
	 * Window properties are set first, then each child is initialized and added under its name
	 * before terminerInitialisation; creerChamps must already have created the children, or these
	 * calls fail on null fields.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2650958179505977793L);
		super.setChecksum("1627326597");
		super.setNom("FEN_signature");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// Window size 320 by 533; the child positions above are laid out inside this width and
		// height.
		super.setTailleInitiale(320,533);
		super.setTitre("");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",4,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		mWD_BTN_Effacer.initialiserObjet();
		super.ajouter("BTN_Effacer",mWD_BTN_Effacer);
		mWD_BTN_VALIDER.initialiserObjet();
		super.ajouter("BTN_VALIDER",mWD_BTN_VALIDER);
		mWD_IMG_Note.initialiserObjet();
		super.ajouter("IMG_Note",mWD_IMG_Note);
		super.terminerInitialisation();
	}
	/**
	 * This and the following overrides return fixed answers to the base window's display queries.
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public WDProjet getProjet()
	{
		return GWDPSignature.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPSignature.getInstance();
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	
	/**
	 * The window opens maximized and, by the next override, without a title bar.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 0;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	/**
	 * Fixed template name string reported to the base window.
	 */
	@Override
	public String getNomGabarit()
	{
		return "200 ACTIVANDROID 5#WM";
	}
	
}
