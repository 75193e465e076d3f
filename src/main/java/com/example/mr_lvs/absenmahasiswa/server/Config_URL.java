/*
 * Builds every endpoint as BASE_URL plus a path; all of them are constants fixed when the class
 * loads.
 */
package com.example.mr_lvs.absenmahasiswa.server;

/**
 * BASE_URL, the one setting, points at the web API on this machine.
 */
public class Config_URL {
    public static final String BASE_URL = "http://localhost:8089/";

    public static final String login = BASE_URL + "login";
    public static final String detailabsenMHS = BASE_URL + "detailabsenMHS";
    public static final String krs = BASE_URL + "krs";
    public static final String absenmhs = BASE_URL + "absenmhs";
    public static final String banned = BASE_URL + "banned";
    public static final String absendosen = BASE_URL + "absendosen";
    public static final String jumlahabsendosen = BASE_URL + "jumlahabsendosen";
    public static final String listbad = BASE_URL + "listbad";
    public static final String bad = BASE_URL + "bad";
    /**
     * rekap and profil end in a query key with no value, so callers append the id, as in rekap +
     * value.
     */
    public static final String rekap = BASE_URL + "rekap?nidn=";
    public static final String profil = BASE_URL + "profil?npm=";
}
