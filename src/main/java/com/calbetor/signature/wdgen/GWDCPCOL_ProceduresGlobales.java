/*
 * Global procedures of the signature project: a listening loop that accepts connections on the
 * "TSPverSigne" socket, a start-up procedure and a timestamped debug trace. The loop reads one
 * message per connection and sorts it by its first tab-separated field. It saves a service-order
 * request to an XML file and opens the order window, it records an "OK" as a live network, and it
 * opens the signature window for an exact "Signature" message. Results go into the static fields
 * of GWDPSignature (VG_ThreadActif, gbVL_ordre, gsIpPC, VG_ReseauConnecte, notif), which other
 * code reads. Every procedure brackets its body with initExecProcGlobale and finExecProcGlobale,
 * and init and term bracket the collection's declaration and termination phases.
 */
package com.calbetor.signature.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPISocket;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVibration;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {

    @Override
    public WDProjet getProjet()
    {
        // The project and the element set are the same GWDPSignature singleton, so both lookups
        // resolve to one object.
        return GWDPSignature.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPSignature.getInstance();
    }

    @Override
    protected String getNomCollection()
    {
        return "COL_ProcéduresGlobales";
    }

    public static final GWDCPCOL_ProceduresGlobales getInstance()
    {
        return ms_instance;
    }

    /**
     * Created eagerly when the class loads, so getInstance never returns null, and every static
     * procedure below runs through this one instance.
     */
    private static final GWDCPCOL_ProceduresGlobales ms_instance = new GWDCPCOL_ProceduresGlobales();

    /**
     * The declaration phase is opened on the instance and then closed, and term mirrors this for
     * termination.
     */
    public static void init() {
        ms_instance.initDeclarationCollection();
        finDeclarationCollection();
    }

    public static void term() {
        ms_instance.initTerminaisonCollection();
        finTerminaisonCollection();
    }

    /**
     * Runs until VG_ThreadActif is false, serving one connection per pass, and it returns only
     * through the break below.
     */
    public static void fWD_pl_recoisSocket()
    {
        ms_instance.initExecProcGlobale("pl_reçoisSocket");
        try
        {
            // DECLARATION EN OCCURRENCE DE VARIABLE
            WDObjet vWD_VL_NomFichier = new WDChaineU();
            WDObjet vWD_smessage = new WDChaineU();
            WDObjet vWD_sNomCanal = new WDChaineU();
            // FIN DECLARATION EN OCCURRENCE DE VARIABLE

            // INSTRUCTIONS
            vWD_sNomCanal.setValeur("");
            // The flag is forced true on entry, so clearing it before the call has no effect, and
            // only clearing it while the loop runs stops it.
            GWDPSignature.vWD_VG_ThreadActif.setValeur(true);
            // Boucle de traitement du thread
            do
            {
                // This is called at the top of every pass, including after a wait that timed out,
                // and it runs before the stop flag is read.
                WDAPIVM.multitache(new WDEntier4(-2));
                if (!(GWDPSignature.vWD_VG_ThreadActif.getBoolean()))
                {
                    // The channel name is normally reset to "" after each connection, so a close
                    // happens here only if a channel is still recorded.
                    if (vWD_sNomCanal.opDiff(""))
                    {
                        // Fermeture de la socket ouverte pour la nouvelle connexion
                        WDAPISocket.socketFerme(vWD_sNomCanal.getString());
                    }
                    break;
                }
                // Test d'une nouvelle connexion entrante
                fWD_traceDebug(new WDChaineU(
                    "Exécution/Test SocketAttendConnexion : TSPverSigne,3000"));
                // Waits on the listening socket with a 3000 timeout, and when no client arrives
                // the pass ends with the closing trace and the loop tests the flag again.
                if (WDAPISocket.socketAttendConnexion("TSPverSigne", new WDEntier4(3000)).getBoolean())
                {
                    // une nouvelle connexion a été détectée
                    // on accepte la connexion entrante et on lance la gestion
                    // du canal de communication
                    fWD_traceDebug(new WDChaineU("Exécution SocketAttendConnexion >> OK"));
                    fWD_traceDebug(new WDChaineU("Exécution SocketAccepte TSPverSigne"));
                    vWD_sNomCanal.setValeur(WDAPISocket.socketAccepte("TSPverSigne"));
                    fWD_traceDebug(new WDChaineU("sNomCanal = ").opPlus(vWD_sNomCanal));
                    // An empty channel name means the accept failed, so an error is shown with the
                    // runtime's error details.
                    if (vWD_sNomCanal.opEgalSouple(""))
                    {
                        // creation de la nouvelle socket impossible
                        WDAPIDialogue.erreur(
                            "Impossible de créer la socket nécessaire à la nouvelle connexion",
                            new String[] {WDAPIVM.erreurInfo().getString()});
                        // Inside a do-while(true), continue goes straight to the next pass and
                        // skips the "Fin SocketAttendConnexion" trace.
                        continue;
                    }
                    else
                    {
                        // Récupération de l'IP du poste qui tente de se connecter
                        fWD_traceDebug(new WDChaineU("Exécution SocketClientInfo ").opPlus(
                            vWD_sNomCanal));
                        // The client's address from socketClientInfo is kept in the global gsIpPC
                        // for other code to read.
                        GWDPSignature.vWD_gsIpPC.setValeur(WDAPISocket.socketClientInfo(
                            vWD_sNomCanal.getString(), 1));
                        fWD_traceDebug(new WDChaineU("Exécution SocketClientInfo >> IP = ").opPlus(
                            GWDPSignature.vWD_gsIpPC));
                        // lecture de la demande de signature
                        fWD_traceDebug(new WDChaineU("Exécution SocketLit"));
                        // Only one read is made per connection, and the channel is closed
                        // afterwards, so only the first message a client sends is handled.
                        vWD_smessage.setValeur(WDAPISocket.socketLit(vWD_sNomCanal.getString()));
                        fWD_traceDebug(new WDChaineU("Exécution SocketLit >> Message = ").opPlus(vWD_smessage));
                        // The order branch is taken when the message is non-empty and its first
                        // tab field is neither "OK" nor "Signature". For example, "OS<TAB>data"
                        // goes here, while "OK<TAB>x", "Signature" or "" go to the else branch.
                        // The non-short-circuit & evaluates both extraitChaine calls even for an
                        // empty message.
                        if ((vWD_smessage.opDiff("")) & (WDAPIChaine.extraitChaine(vWD_smessage,
                            1,
                            new WDChaineU("\t")).opDiff("OK")) & (WDAPIChaine.extraitChaine(
                            vWD_smessage,
                            1,
                            new WDChaineU("\t")).opDiff("Signature")))
                        {
                            // Demande de signature d'un ordre de service
                            GWDPSignature.vWD_gbVL_ordre.setValeur(true);
                            // Configuration et ajout d'une notification
                            GWDPSignature.vWD_notif.setProp(
                                EWDPropriete.PROP_TITRE,
                                "Une demande de signature d'un ordre de service a été envoyé");
                            GWDPSignature.vWD_notif.setProp(EWDPropriete.PROP_MESSAGE,
                                "Cliquez pour afficher la demande");
                            GWDPSignature.vWD_notif.setProp(EWDPropriete.PROP_TEXTEDEROULANT,
                                "Demande de signature");
                            GWDPSignature.vWD_notif.setProp(EWDPropriete.PROP_VIBRATION, true);
                            GWDPSignature.vWD_notif.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION,
                                true);
                            WDAPINotification.notifAjoute(GWDPSignature.vWD_notif);
                            WDAPIVibration.vibrationDeclenche();
                            // sauvegarde de l'ordre de service à manipuler
                            vWD_VL_NomFichier.setValeur(GWDPSignature.vWD_gsVG_repertoire.opPlus(
                                "/XML/test.xml"));
                            // If the save fails, only a message is shown and the order window
                            // still opens, possibly showing an older file.
                            if (((WDAPIFichier.fSauveTexte(
                                vWD_VL_NomFichier.getString(),
                                vWD_smessage)).opEgal(false)))
                            {
                                WDAPIDialogue.info(
                                    "Problème de communication");
                            }
                            // Ouverture de la fenêtre
                            WDAPIFenetre.ouvreFille(GWDPSignature.getInstance().mWD_FEN_OrdreDeService);
                        }
                        else
                        {
                            // Demande de signature d'un simple document
                            GWDPSignature.vWD_gbVL_ordre.setValeur(false);
                            // Vérification de connexion
                            if ((WDAPIChaine.extraitChaine(vWD_smessage,
                                1,
                                new WDChaineU("\t")).opEgal("OK")))
                            {
                                // Only a first field of exactly "OK" sets this flag. This loop
                                // never clears it, and pg_initialisation is what resets it to
                                // false.
                                GWDPSignature.vWD_VG_ReseauConnecte.setValeur(true);
                            }
                            // Here the whole message must equal "Signature", so a message such as
                            // "Signature<TAB>x" sets gbVL_ordre to false and does nothing else.
                            if ((vWD_smessage.opEgal("Signature")))
                            {
                                // Configuration et ajout d'une notification
                                GWDPSignature.vWD_notif.setProp(EWDPropriete.PROP_TITRE,
                                    "Une demande de signature a été envoyé");
                                GWDPSignature.vWD_notif.setProp(EWDPropriete.PROP_MESSAGE,
                                    "Cliquez pour afficher la demande");
                                GWDPSignature.vWD_notif.setProp(EWDPropriete.PROP_TEXTEDEROULANT,
                                    "Demande de signature");
                                GWDPSignature.vWD_notif.setProp(EWDPropriete.PROP_VIBRATION, true);
                                GWDPSignature.vWD_notif.setProp(
                                    EWDPropriete.PROP_ACTIVEAPPLICATION,
                                    true);
                                WDAPINotification.notifAjoute(GWDPSignature.vWD_notif);
                                WDAPIVibration.vibrationDeclenche();
                                // Ouverture de la fenêtre
                                WDAPIFenetre.ouvreFille(GWDPSignature.getInstance().mWD_FEN_signature);
                            }
                        }
                        // The channel is closed after every handled message and its name cleared,
                        // so the exit check above does not close it again.
                        WDAPISocket.socketFerme(vWD_sNomCanal.getString());
                        vWD_sNomCanal.setValeur("");
                    }
                }
                fWD_traceDebug(new WDChaineU("Fin SocketAttendConnexion : TSPverSigne,3000"));
            } while (true);
            // FIN INSTRUCTIONS
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Marks the network as not connected until an "OK" message arrives through the listening loop,
     * then turns the hourglass on and straight back off.
     */
    public static void fWD_pg_initialisation()
    {
        ms_instance.initExecProcGlobale("pg_initialisation");
        try
        {
            // INSTRUCTIONS
            GWDPSignature.vWD_VG_ReseauConnecte.setValeur(false);
            WDAPIDivers.sablier(new WDBooleen(true).getInt());
            WDAPIDivers.sablier(new WDBooleen(false).getInt());
            // FIN INSTRUCTIONS
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Writes the message to the trace only when gbDebugMode is true, and does nothing otherwise.
     */
    public static void fWD_traceDebug(WDObjet vWD_sVL_Message)
    {
        ms_instance.initExecProcGlobale("TraceDebug");
        try
        {
            // DECLARATION DES PARAMETRES D'ENTREE
            vWD_sVL_Message = WDParametre.traiterParametre(vWD_sVL_Message,
                1,
                false,
                16);
            // FIN DECLARATION DES PARAMETRES D'ENTREE

            // INSTRUCTIONS
            if (GWDPSignature.vWD_gbDebugMode.getBoolean())
            {
                // The date, the time and the message are concatenated with no separator between
                // them, so spacing depends on the message's own leading characters, as in
                // "sNomCanal = ".
                WDAPITrace.trace(WDAPIDate.dateVersChaine(
                    WDAPIDate.dateSys(),
                    "JJ/MM/AAAA").opPlus(
                    WDAPIDate.heureVersChaine(WDAPIDate.heureSys(),
                    "HH:MM:SS")).opPlus(vWD_sVL_Message));
            }
            // FIN INSTRUCTIONS
        }
        finally
        {
            finExecProcGlobale();
        }
    }

    /**
     * Overload without an argument that traces just the date and time by passing an empty message.
     */
    public static void fWD_traceDebug()
    {
        fWD_traceDebug(new WDChaineU(""));
    }
}
