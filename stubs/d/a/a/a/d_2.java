// Stand-in for Play Billing's connection listener: a(responseCode) once set up, b() when the service is not there.
package d.a.a.a;

public interface d_2 {
    void a(int responseCode);

    void b();
}
