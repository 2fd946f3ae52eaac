// Stand-in for the PC program that talks to the Signature app (see README): it sends the app a
// request on port 8008, and receives on ports 8001 and 8009 the signed documents the app sends back.

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * java stubs/PostePC.java envoie MESSAGE [ADRESSE]: sends MESSAGE to the app (127.0.0.1 by default).
 * java stubs/PostePC.java ecoute [DOSSIER]: prints each XML document received, saves the PNG of its
 * IMAGE element in DOSSIER (the current folder by default) and prints its coche table.
 */
public class PostePC {
	public static void main(String[] tabArgs) throws Exception {
		if (tabArgs.length >= 2 && tabArgs[0].equals("envoie")) {
			try (Socket app = new Socket(tabArgs.length > 2 ? tabArgs[2] : "127.0.0.1", 8008)) {
				app.getOutputStream().write(tabArgs[1].getBytes(StandardCharsets.UTF_8));
				app.shutdownOutput();
				// The app closes the connection once it has read the message.
				app.getInputStream().read();
			}
		} else if (tabArgs.length >= 1 && tabArgs[0].equals("ecoute")) {
			Path dossier = Paths.get(tabArgs.length > 1 ? tabArgs[1] : ".");
			for (int nPort : new int[] {8001, 8009}) {
				ServerSocket serveur = new ServerSocket(nPort);
				new Thread(() -> recevoir(serveur, dossier)).start();
			}
			System.out.println("En écoute sur les ports 8001 et 8009");
		} else {
			System.err.println("Usage : java stubs/PostePC.java envoie MESSAGE [ADRESSE] | ecoute [DOSSIER]");
			System.exit(2);
		}
	}

	private static void recevoir(ServerSocket serveur, Path dossier) {
		for (int nDocument = 1; ; nDocument++) {
			try (Socket canal = serveur.accept()) {
				ByteArrayOutputStream recu = new ByteArrayOutputStream();
				canal.getInputStream().transferTo(recu);
				String sXml = recu.toString(StandardCharsets.UTF_8);
				System.out.println("Reçu sur le port " + serveur.getLocalPort() + " :\n" + sXml);
				String sImage = element(sXml, "IMAGE");
				if (sImage != null) {
					Path png = dossier.resolve("signature-" + serveur.getLocalPort() + "-" + nDocument + ".png");
					Files.write(png, Base64.getDecoder().decode(sImage));
					System.out.println("Image enregistrée : " + png.toAbsolutePath());
				}
				String sCoche = element(sXml, "coche");
				if (sCoche != null) {
					byte[] tabOctets = new byte[sCoche.length() / 2];
					for (int i = 0; i < tabOctets.length; i++) {
						tabOctets[i] = (byte) Integer.parseInt(sCoche.substring(2 * i, 2 * i + 2), 16);
					}
					System.out.println("Cases : " + new String(tabOctets, StandardCharsets.UTF_8));
				}
			} catch (IOException e) {
				System.err.println("Réception impossible : " + e.getMessage());
			}
		}
	}

	private static String element(String sXml, String sBalise) {
		Matcher element = Pattern.compile("<" + sBalise + ">([^<]*)</" + sBalise + ">").matcher(sXml);
		return element.find() ? element.group(1) : null;
	}
}
