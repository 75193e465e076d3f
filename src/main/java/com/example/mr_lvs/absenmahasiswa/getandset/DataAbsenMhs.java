/*
 * Holds the npm, nama and status strings that AbsenDosen parses from each row. They are fixed at
 * construction, with getters only.
 */
package com.example.mr_lvs.absenmahasiswa.getandset;

public class DataAbsenMhs {
    private String npm, nama, status;

    public DataAbsenMhs(String npm, String nama, String status) {
        this.npm = npm;
        this.nama = nama;
        this.status = status;
    }

    public String getNpm() {
        return npm;
    }

    public String getNama() {
        return nama;
    }

    public String getStatus() {
        return status;
    }
}
