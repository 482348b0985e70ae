/*
 * Static holders for a key, a JSON address and two Integer arrays, both declared empty with length
 * zero.
 */
package com.solvonor.clarence_cartoon_video_blamburger_rossommotaharika_atfa_free.config;

public class PubConfig {

	public static String pubKey = "";
	public static String pubJsonUrl = "http://pub-host.example/cartoonclarence/pub/pub.json";
	public static final Integer[] primaryIds = new Integer[]{};
	public static final Integer[] secondaryIds = new Integer[]{
};

}
