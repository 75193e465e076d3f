/*
 * Drives the student and lecturer screens in Robolectric the way a user would: tapping views,
 * filling fields, and reading toasts, dialogs, list rows and web view URLs, while ApiServer
 * answers the app's requests on port 8089. Moving between screens goes through two helpers: buka
 * builds an activity from an intent, and ikuti waits for the next activity a screen starts, checks
 * its class and opens it; dari chains a tap with ikuti. Network answers arrive through the main
 * looper, so every check on them goes through tunggu, which polls and idles that looper. Each test
 * starts its own server and stops it afterwards, so records a test writes, such as attendance or
 * BAD entries, are gone in the next test.
 */
package com.example.mr_lvs.absenmahasiswa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.mr_lvs.absenmahasiswa.Mahasiswa.DetailRekapabsenMhs;
import com.example.mr_lvs.absenmahasiswa.Mahasiswa.ListKrsDetail;
import com.example.mr_lvs.absenmahasiswa.Mahasiswa.MainActivityMhs;
import com.example.mr_lvs.absenmahasiswa.Mahasiswa.MainMahasiswa;
import com.example.mr_lvs.absenmahasiswa.dosen.AbsenDosen;
import com.example.mr_lvs.absenmahasiswa.dosen.AbsenHarian;
import com.example.mr_lvs.absenmahasiswa.dosen.EditBad;
import com.example.mr_lvs.absenmahasiswa.dosen.HomeDosen;
import com.example.mr_lvs.absenmahasiswa.dosen.InputBad;
import com.example.mr_lvs.absenmahasiswa.dosen.IntroAbsen;
import com.example.mr_lvs.absenmahasiswa.dosen.ListBad;
import com.example.mr_lvs.absenmahasiswa.session.SessionManager;
import com.example.mr_lvs.absenmahasiswa.users.Login;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sun.net.httpserver.HttpServer;

import info.quararel.android.zxing.CaptureActivity;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.ApiServer;

/** Runs the app's jobs as a user does, against the web API stand-in fresh from its seed. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    HttpServer server;

    @Before
    public void startServer() throws IOException {
        // Port 8089 is the one in the URLs the web view tests expect. ApiServer.start reads the
        // seed file into a new instance, so each test begins from the same data.
        server = ApiServer.start(8089);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Runs the main looper, where Volley answers, until the condition holds. */
    static void tunggu(BooleanSupplier condition) {
        // Gives up after 400 rounds of 10 ms, about 4 seconds. The condition is tested before each
        // pause, so one that already holds costs no wait.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            // The pause lets the server and request threads finish; the idle then runs whatever
            // they posted to the main thread.
            LockSupport.parkNanos(10_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Turns a timeout into a failed test instead of a silent return.
        assertTrue(condition.getAsBoolean());
    }

    static void tungguToast(String text) {
        // Only the most recent toast counts, so a matching toast followed by another one does not
        // pass.
        tunggu(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static <T extends Activity> T buka(Class<T> cls, Intent intent) {
        // setup runs create, start, postCreate, resume and makes the activity visible; a null
        // intent is allowed, as the Login calls show.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static <T extends Activity> T ikuti(Activity from, Class<T> cls) {
        // Waits because the start can happen inside a network callback; peek leaves the intent
        // queued, and the next line removes it, so a later ikuti on the same screen sees the
        // following start.
        tunggu(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A screen that opens the wrong activity fails here, before anything is built.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return buka(cls, intent);
    }

    /** Taps a view; idling lets ButterKnife take the next tap. */
    static void klik(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T dari(Activity activity, int id, Class<T> cls) {
        klik(activity, id);
        return ikuti(activity, cls);
    }

    static TextView teks(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * Does not wait for the answer; callers wait through ikuti or tungguToast.
     */
    static Login masuk(String username, String password) {
        Login login = buka(Login.class, null);
        teks(login, R.id.username).setText(username);
        teks(login, R.id.password).setText(password);
        klik(login, R.id.btnLogin);
        return login;
    }

    static void pilih(Activity screen, String cari) {
        ListView list = screen.findViewById(R.id.listMatakuliah);
        // Both course lists are expected to load two rows; typing then filters them to exactly
        // one, so position 0 is the match, e.g. "web" leaves only Pemrograman Web.
        tunggu(() -> list.getCount() == 2);
        teks(screen, R.id.cariMatakuliah).setText(cari);
        tunggu(() -> list.getCount() == 1);
        // Clicks with a null view and id 0, so the screen's handler must rely on the position
        // alone.
        list.performItemClick(null, 0, 0);
    }

    // Login, session and the lecturer home
    static HomeDosen homeDosen() {
        return ikuti(masuk("0401018801", "dosen123"), HomeDosen.class);
    }

    @Test
    public void masukLaluDenganSesiLoginLangsungLanjut() {
        // The first login stores the session, so a second Login forwards to HomeDosen without
        // anything typed.
        homeDosen();
        ikuti(buka(Login.class, null), HomeDosen.class);
    }

    @Test
    public void passwordSalahMenampilkanPesanServer() {
        masuk("1711500001", "salah");
        tungguToast("Username atau password salah");
    }

    @Test
    public void fieldKosongDitolakSebelumRequest() {
        // A password of one space is refused like an empty one, and no dialog opens, which shows
        // that no request was started.
        assertEquals("Username harus diisi", teks(masuk("", "dosen123"), R.id.username).getError());
        assertEquals("Password harus diisi", teks(masuk("0401018801", " "), R.id.password).getError());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void homeDosenTanpaSesiKeLogin() {
        // Without a session the screen finishes itself at once and starts Login.
        HomeDosen home = buka(HomeDosen.class, null);
        assertTrue(home.isFinishing());
        ikuti(home, Login.class);
    }

    @Test
    public void homeDosenNavigasi() {
        HomeDosen home = homeDosen();
        assertEquals("Beranda", home.getSupportActionBar().getTitle());
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        assertEquals("Notifikasi", home.getSupportActionBar().getTitle());
        assertEquals(View.GONE, home.findViewById(R.id.navigation_home).getVisibility());
    }

    @Test
    public void testTerbuka() {
        // Fully qualified because the name Test is taken by JUnit's annotation.
        assertFalse(buka(com.example.mr_lvs.absenmahasiswa.Test.class, null).isFinishing());
    }

    // Student screens
    static MainMahasiswa homeMhs() {
        return ikuti(masuk("1711500001", "mhs123"), MainMahasiswa.class);
    }

    static com.example.mr_lvs.absenmahasiswa.Mahasiswa.IntroAbsen introMhs() {
        return dari(homeMhs(), R.id.absen, com.example.mr_lvs.absenmahasiswa.Mahasiswa.IntroAbsen.class);
    }

    static DetailRekapabsenMhs detail(String cari, String jumlah) {
        ListKrsDetail krs = dari(introMhs(), R.id.rekapAbsen, ListKrsDetail.class);
        pilih(krs, cari);
        DetailRekapabsenMhs detail = ikuti(krs, DetailRekapabsenMhs.class);
        // The count comes from the server, so the text is polled until it matches, e.g. "16" for
        // the basis course.
        tunggu(() -> jumlah.equals(teks(detail, R.id.txtJumlahAbsen).getText().toString()));
        return detail;
    }

    @Test
    public void keluarMenutupSesi() {
        MainMahasiswa home = homeMhs();
        // The logout card must open Login, finish the home screen and clear both the session and
        // the UserDetails preferences.
        dari(home, R.id.login_card, Login.class);
        assertTrue(home.isFinishing());
        assertFalse(new SessionManager(home).isLoggedIn());
        assertTrue(home.getSharedPreferences("UserDetails", 0).getAll().isEmpty());
    }

    @Test
    public void dialogQrBerisiNpm() throws Exception {
        klik(introMhs(), R.id.absen);
        // android.support.v7.appcompat.R.id.custom is the frame into which AlertDialog puts a view
        // passed to setView; its first child is the QR image.
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.custom);
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) custom.getChildAt(0)).getDrawable()).getBitmap();
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // RGBLuminanceSource takes the ARGB pixel array, and HybridBinarizer turns it black and
        // white so QRCodeReader can decode the NPM.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
        assertEquals("1711500001", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void detailEnamBelasDanKurang() {
        DetailRekapabsenMhs detail = detail("basis", "16");
        assertEquals(16, ((ProgressBar) detail.findViewById(R.id.pbc)).getProgress());
        assertTrue(teks(detail, R.id.emoji_text_view).getText().toString().startsWith("Anda telah"));
        // Back does not just close the screen: it starts ListKrsDetail again and passes the
        // student's NPM in the extra named "nidn".
        detail.onBackPressed();
        assertEquals("1711500001", ikuti(detail, ListKrsDetail.class).getIntent().getStringExtra("nidn"));

        detail = detail("web", "2");
        assertEquals("Pemrograman Web", teks(detail, R.id.txtNamaMataKuliah).getText().toString());
        // With 2 attendances the message asks for 14 more, while the 16 of the first course gives
        // the "Anda telah" text.
        assertTrue(teks(detail, R.id.emoji_text_view).getText().toString().startsWith("Kamu harus menyelesaikan 14 kali"));
    }

    @Test
    public void detailGagalMenampilkanMuatUlang() {
        // Stopped before the screen opens, so its request fails and the error dialog appears; its
        // positive button leads to MainMahasiswa.
        server.stop(0);
        // The extras the detail screen reads on its own, set by hand because this test skips the
        // course list.
        Intent intent = new Intent().putExtra("nidn", "1711500001").putExtra("kodemk", "IF102").putExtra("kelas", "A");
        DetailRekapabsenMhs detail = buka(DetailRekapabsenMhs.class, intent);
        tunggu(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ikuti(detail, MainMahasiswa.class);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void profilDanIkonnya() {
        MainActivityMhs profil = dari(homeMhs(), R.id.ublapps, MainActivityMhs.class);
        ViewGroup frame = profil.findViewById(R.id.frameFragment);
        // The first child of the fragment frame holds the profile as three lines.
        assertEquals("Nama : Andi Pratama\nNPM : 1711500001\nEmail : andi@kampus.ac.id",
                ((TextView) frame.getChildAt(0)).getText().toString());

        WebViews web = dari(profil, R.id.ivProfile, WebViews.class);
        // ShadowWebView only records the URL; the NPM travels in the query.
        assertEquals("http://localhost:8089/profil?npm=1711500001",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        klik(web, R.id.btnBack);
        assertTrue(web.isFinishing());

        // The home icon opens MainMahasiswa and also finishes the profile screen.
        dari(profil, R.id.ivHome, MainMahasiswa.class);
        assertTrue(profil.isFinishing());
    }

    // Lecturer screens
    static IntroAbsen introDosen() {
        return dari(homeDosen(), R.id.btnAbsenKelas, IntroAbsen.class);
    }

    static void scan(AbsenDosen absen, String npm) {
        // The scanner screen's only content is a text field; typing the NPM and pressing Done
        // makes it set its result and finish.
        CaptureActivity scanner = ikuti(absen, CaptureActivity.class);
        TextView input = (TextView) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        input.setText(npm);
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Robolectric does not hand a finished activity's result back to its caller, so it is
        // passed to onActivityResult by hand.
        shadowOf(absen).callOnActivityResult(0, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    static TextView status(AbsenDosen absen, int rows, int i) {
        ListView list = absen.findViewById(R.id.listMhs);
        tunggu(() -> list.getCount() == rows);
        // A ListView in Robolectric has no laid-out rows, so a fresh row is built from the adapter
        // each call and its current text and colour are read.
        return list.getAdapter().getView(i, null, list).findViewById(R.id.txtStatus);
    }

    @Test
    public void rekapAbsenDiWebViews2() {
        WebViews2 rekap = dari(introDosen(), R.id.rekapAbsen, WebViews2.class);
        assertEquals("http://localhost:8089/rekap?nidn=0401018801",
                shadowOf((WebView) rekap.findViewById(R.id.webView)).getLastLoadedUrl());
        klik(rekap, R.id.btnBack);
        assertTrue(rekap.isFinishing());
    }

    @Test
    public void scanDuaMahasiswaDanSatuDitolak() {
        AbsenDosen absen = dari(introDosen(), R.id.absen, AbsenDosen.class);
        scan(absen, "1711500001");
        assertEquals("1711500001", teks(absen, R.id.txtParsingData).getText().toString());
        // After the first scan the list holds the class's three students, and the scanned one, at
        // row 0, is present.
        assertEquals(": H", status(absen, 3, 0).getText().toString());

        // Tapping the shown NPM starts the scanner again for the next student.
        klik(absen, R.id.txtParsingData);
        scan(absen, "1711500002");
        // Waited for because the three rows are already there and only the status of row 1 changes
        // after the answer.
        tunggu(() -> status(absen, 3, 1).getText().toString().equals(": H"));
        assertEquals(Color.GREEN, status(absen, 3, 1).getCurrentTextColor());

        klik(absen, R.id.txtParsingData);
        scan(absen, "1711500003");
        // An NPM not enrolled in any of the lecturer's classes gives the server's message as a
        // toast.
        tungguToast("Mahasiswa tidak terdaftar di kelas anda");
    }

    @Test
    public void daftarMahasiswaBanned() {
        AbsenDosen absen = dari(introDosen(), R.id.listBannedMhs, AbsenDosen.class);
        assertEquals(": Banned", status(absen, 1, 0).getText().toString());
        assertEquals(Color.RED, status(absen, 1, 0).getCurrentTextColor());
        // The banned list starts no scanner.
        assertNull(shadowOf(absen).getNextStartedActivity());
    }

    @Test
    public void absenHarianDuaKaliDanJumlahnya() {
        AbsenHarian harian = dari(homeDosen(), R.id.btnAbsenHarian, AbsenHarian.class);
        // Clicked without idling, so the loading image is checked before the answer can hide it.
        harian.findViewById(R.id.btnAbsen).performClick();
        assertEquals(View.VISIBLE, harian.findViewById(R.id.imgLoading).getVisibility());
        tungguToast("Absen berhasil");
        assertEquals(View.GONE, harian.findViewById(R.id.imgLoading).getVisibility());
        klik(harian, R.id.btnAbsen);
        tungguToast("Anda sudah absen hari ini");
        klik(harian, R.id.btnLihatJumlahAbsen);
        // Today's entry plus earlier ones counts 2 days; the second tap added nothing.
        tungguToast("Jumlah absen anda: 2 hari");
    }

    static void kembaliKeBad(ListBad listBad, String bad) {
        // ListBad stays resumed while other screens open and finish here, so onResume is called by
        // hand, as returning to it would, and the list reloads.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(listBad);
        ListView list = listBad.findViewById(R.id.listMatakuliah);
        // Rows are maps; waiting on the "bad" key at row 0 shows the saved text has come back from
        // the server.
        tunggu(() -> bad.equals(((Map<?, ?>) list.getItemAtPosition(0)).get("bad")));
        // Once the course has a BAD, the same click opens EditBad instead of InputBad.
        list.performItemClick(null, 0, 0);
    }

    @Test
    public void badBaruLaluDiedit() {
        ListBad listBad = dari(introDosen(), R.id.editBad, ListBad.class);
        pilih(listBad, "web");
        InputBad input = ikuti(listBad, InputBad.class);
        klik(input, R.id.btKirim);
        // An empty report is refused on the screen with a field error before any request.
        assertEquals("Berita acara harus diisi", teks(input, R.id.beritaAcara).getError());
        teks(input, R.id.beritaAcara).setText("Pengenalan HTML");
        klik(input, R.id.btKirim);
        tungguToast("BAD berhasil disimpan");
        assertTrue(input.isFinishing());

        kembaliKeBad(listBad, "Pengenalan HTML");
        EditBad edit = ikuti(listBad, EditBad.class);
        assertEquals("Pengenalan HTML", teks(edit, R.id.beritaAcara).getText().toString());
        teks(edit, R.id.beritaAcara).setText("Pengenalan HTML dan CSS");
        klik(edit, R.id.btKirim);
        // The edit screen finishes only after the server answers, so it is polled.
        tunggu(edit::isFinishing);
        kembaliKeBad(listBad, "Pengenalan HTML dan CSS");
    }
}
