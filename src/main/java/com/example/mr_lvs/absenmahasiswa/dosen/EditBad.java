package com.example.mr_lvs.absenmahasiswa.dosen;

/**
 * InputBad opened on a class that has a BAD already; its binding sends the button to kirim().
 */
public class EditBad extends InputBad {

    void kirim() {
        kirimBad();
    }
}
