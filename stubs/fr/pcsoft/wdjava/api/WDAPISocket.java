// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Sockets kept by name: servers, the connections they wait for, and channels. */
public class WDAPISocket {
	private static final Map<String, ServerSocket> ms_mapServeurs = new ConcurrentHashMap<>();
	private static final Map<String, Socket> ms_mapConnexionsEnAttente = new ConcurrentHashMap<>();
	private static final Map<String, Socket> ms_mapCanaux = new ConcurrentHashMap<>();
	private static int ms_nDernierCanal;

	/** A server listening on the port. */
	public static WDObjet socketCree(String sNom, int nPort) {
		try {
			ms_mapServeurs.put(sNom, new ServerSocket(nPort));
			return new WDBooleen(true);
		} catch (IOException e) {
			return WDAPIVM.echec(e);
		}
	}

	public static WDObjet socketExiste(String sNom) {
		return new WDBooleen(ms_mapServeurs.containsKey(sNom) || ms_mapCanaux.containsKey(sNom));
	}

	/** Waits that many milliseconds for a caller; true when one came. */
	public static WDObjet socketAttendConnexion(String sNom, WDObjet nDelai) {
		try {
			ServerSocket serveur = ms_mapServeurs.get(sNom);
			if (serveur == null) {
				throw new IOException("La socket " + sNom + " n'existe pas");
			}
			serveur.setSoTimeout(nDelai.getInt());
			ms_mapConnexionsEnAttente.put(sNom, serveur.accept());
			return new WDBooleen(true);
		} catch (IOException e) {
			return WDAPIVM.echec(e);
		}
	}

	/** The name of a new channel for the caller that socketAttendConnexion found; "" if none. */
	public static synchronized WDObjet socketAccepte(String sNom) {
		Socket connexion = ms_mapConnexionsEnAttente.remove(sNom);
		if (connexion == null) {
			return new WDChaineU("");
		}
		String sCanal = sNom + "#" + ++ms_nDernierCanal;
		ms_mapCanaux.put(sCanal, connexion);
		return new WDChaineU(sCanal);
	}

	/** The address of the other side. */
	public static WDObjet socketClientInfo(String sCanal, int nInfo) {
		Socket canal = ms_mapCanaux.get(sCanal);
		return new WDChaineU(canal == null ? "" : canal.getInetAddress().getHostAddress());
	}

	/** What the other side sends, until it ends its sending, as UTF-8. */
	public static WDObjet socketLit(String sCanal) {
		ByteArrayOutputStream recu = new ByteArrayOutputStream();
		try {
			InputStream entree = canal(sCanal).getInputStream();
			byte[] tampon = new byte[4096];
			for (int n; (n = entree.read(tampon)) > 0; ) {
				recu.write(tampon, 0, n);
			}
		} catch (IOException e) {
			WDAPIVM.echec(e);
		}
		return new WDChaineU(recu.toString(StandardCharsets.UTF_8));
	}

	/** A channel of that name to a server, waiting that many milliseconds for it. */
	public static WDObjet socketConnecte(String sNom, int nPort, String sAdresse, WDObjet nDelai) {
		Socket canal = new Socket();
		try {
			canal.connect(new InetSocketAddress(sAdresse, nPort), nDelai.getInt());
			ms_mapCanaux.put(sNom, canal);
			return new WDBooleen(true);
		} catch (IOException e) {
			fermer(canal);
			return WDAPIVM.echec(e);
		}
	}

	public static WDObjet socketEcrit(String sCanal, WDObjet buffer) {
		try {
			OutputStream sortie = canal(sCanal).getOutputStream();
			sortie.write(buffer.getDonneeBinaire());
			sortie.flush();
			return new WDBooleen(true);
		} catch (IOException e) {
			return WDAPIVM.echec(e);
		}
	}

	public static void socketFerme(String sNom) {
		ServerSocket serveur = ms_mapServeurs.remove(sNom);
		fermer(serveur != null ? serveur : ms_mapCanaux.remove(sNom));
	}

	private static Socket canal(String sCanal) throws IOException {
		Socket canal = ms_mapCanaux.get(sCanal);
		if (canal == null) {
			throw new IOException("La socket " + sCanal + " n'existe pas");
		}
		return canal;
	}

	private static void fermer(AutoCloseable socket) {
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (Exception e) {
			WDAPIVM.echec(e);
		}
	}
}
