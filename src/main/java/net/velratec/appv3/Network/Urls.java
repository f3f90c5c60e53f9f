/*
 * Holds the base address that adapters prefix onto API and image paths.
 */
package net.velratec.appv3.Network;

public class Urls {
    public static String ENDPOINT = "https://backend.example/";
}
