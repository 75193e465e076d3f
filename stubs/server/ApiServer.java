// Stand-in for the app's web API server (not the real one): data from seed.txt.
package stub;

import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class ApiServer {
    List<String[]> rows = new ArrayList<>();

    public static void main(String[] a) throws IOException {
        int p = a.length > 0 ? Integer.parseInt(a[0]) : 8089;
        start(p);
        System.out.println("Listening on http://localhost:" + p);
    }

    public static HttpServer start(int port) throws IOException {
        ApiServer s = new ApiServer();
        for (String l : Files.readAllLines(Paths.get("stubs/server/seed.txt")))
            if (l.matches("\\w+\\|.*")) {
                String[] r = l.split("\\|", -1);
                if (!r[0].equals("absen")) s.rows.add(r);
                else for (int i = 0; i < r[5].length(); i++) // a status a day from the date
                    s.rows.add(new String[] {"absen", r[1], r[2], r[3], "" + java.time.LocalDate.parse(r[4]).plusDays(i), r[5].substring(i, i + 1)});
            }
        HttpServer h = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        h.createContext("/", s::handle);
        h.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        h.start();
        return h;
    }

    // rows matching v: type regex, then field values ("" = any)
    List<String[]> q(String... v) {
        List<String[]> r = new ArrayList<>();
        for (String[] x : rows) {
            boolean ok = x[0].matches(v[0]);
            for (int i = 1; ok && i < v.length; i++) ok = "".equals(v[i]) || x[i].equals(v[i]);
            if (ok) r.add(x);
        }
        return r;
    }

    // field i of last match, or ""
    String n(int i, String... v) { String s = ""; for (String[] x : q(v)) s = x[i]; return s; }

    void roster(List<String> l, String[] k, String only) {
        for (String[] r : q("krs", "", k[1], k[2])) {
            String s = n(5, "absen", r[1], k[1], k[2]) + "A"; // latest, else A
            if (s.startsWith(only)) l.add(obj("npm nama status", r[1], n(3, "mhs", r[1]), s.substring(0, 1)));
        }
    }

    String js(Object o) {
        String b = "\"";
        for (char c : ("" + o).toCharArray()) b += c < 32 || c == '"' || c == '\\' ? String.format("\\u%04x", (int) c) : c;
        return b + "\"";
    }

    String obj(String keys, String... v) {
        String s = "", k[] = keys.split(" ");
        for (int i = 0; i < v.length; i++) s += "," + js(k[i]) + ":" + js(v[i]);
        return "{" + s.substring(1) + "}";
    }

    String ok(Object r) { return "{\"status\":true,\"result\":" + r + "}"; }
    String msg(String m) { return "{\"status\":" + m.contains("berhasil") + ",\"message\":" + js(m) + "}"; }
    String h(String s) { return s.replace("&", "&amp;").replace("<", "&lt;"); }

    synchronized String call(String c, Map<String, String> f) {
        String day = "" + java.time.LocalDate.now(), id = f.get("nidn"), npm = f.get("npm"), mk = f.get("kdmk"), kl = f.get("kelas"), b = "";
        List<String> l = new ArrayList<>();
        List<String[]> cls = q("kelas", "", "", id);
        switch (c) {
        case "login":
            for (String[] u : q("dosen|mhs", f.get("username"), f.get("password")))
                return ok(obj("nidn nama email level", u[1], u[3], u[4], u[0].replace("mhs", "mahasiswa")));
            return msg("Username atau password salah");
        case "detailabsenMHS": return ok(js(q("absen", npm, mk, kl, "", "H").size()));
        case "jumlahabsendosen": return ok(js(q("hadir", id).size()));
        case "krs":
            for (String[] k : q("krs", npm))
                l.add(obj("kodemk kelas namamatkul namamhs", k[2], k[3], n(4, "kelas", k[2], k[3]), n(3, "mhs", npm)));
            return ok(l);
        case "absenmhs":
            for (String[] k : cls) if (!q("krs", npm, k[1], k[2]).isEmpty()) {
                if (n(5, "absen", npm, k[1], k[2]).equals("B")) return msg("Mahasiswa telah di-banned");
                if (q("absen", npm, k[1], k[2], day).isEmpty()) rows.add(new String[] {"absen", npm, k[1], k[2], day, "H"});
                roster(l, k, "");
                return ok(l);
            }
            return msg("Mahasiswa tidak terdaftar di kelas anda");
        case "banned":
            for (String[] k : cls) roster(l, k, "B");
            return ok(l);
        case "absendosen":
            if (!q("hadir", id, day).isEmpty()) return msg("Anda sudah absen hari ini");
            rows.add(new String[] {"hadir", id, day});
            return msg("Absen berhasil");
        case "listbad":
            for (String[] k : cls) l.add(obj("kodemk kelas namamatkul bad", k[1], k[2], k[4], n(4, "bad", id, k[1], k[2])));
            return ok(l);
        case "bad":
            if (q("kelas", mk, kl, id).isEmpty()) return msg("Bukan kelas anda");
            rows.add(new String[] {"bad", id, mk, kl, f.getOrDefault("bad", "")});
            return msg("BAD berhasil disimpan");
        case "rekap":
            for (String[] k : cls) {
                b += "<h2>" + h(k[4] + " " + k[2]) + "</h2><table><tr><th>NPM<th>Nama<th>H<th>I<th>S<th>A";
                for (String[] s : q("krs", "", k[1], k[2])) {
                    b += "<tr><td>" + h(s[1]) + "<td>" + h(n(3, "mhs", s[1]));
                    for (String t : "HISA".split("")) b += "<td>" + q("absen", s[1], k[1], k[2], "", t).size();
                }
                b += "</table>";
            }
            return b;
        case "profil":
            for (String[] m : q("mhs", npm)) {
                b = "<h1>" + h(m[3]) + "</h1>NPM: " + h(m[1]) + "<br>E-mail: " + h(m[4]) + "<ul>";
                for (String[] k : q("krs", npm)) b += "<li>" + h(k[2] + " " + n(4, "kelas", k[2], k[3]) + " " + k[3]);
            }
            return b.isEmpty() ? null : b + "</ul>";
        }
        return null;
    }

    void handle(HttpExchange x) throws IOException {
        Map<String, String> f = new HashMap<>();
        String in = x.getRequestURI().getRawQuery() + "&" + new Scanner(x.getRequestBody()).findInLine(".*");
        for (String p : in.split("&")) // skip empty values
            if (!p.endsWith("=")) f.put(p.split("=")[0], URLDecoder.decode(p.substring(p.indexOf('=') + 1), "UTF-8"));
        String out = call(x.getRequestURI().getPath().substring(1), f);
        byte[] b = (out == null ? msg("Tidak ada") : out).getBytes("UTF-8");
        x.getResponseHeaders().set("Content-Type", (out == null || out.startsWith("{") ? "application/json" : "text/html") + "; charset=UTF-8");
        x.sendResponseHeaders(out == null ? 404 : 200, b.length);
        x.getResponseBody().write(b);
        x.close();
    }
}
