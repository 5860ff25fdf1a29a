// Stand-in for the emoji font config helper (API 28 variant).
package u1;

public class d_2 extends c_2 {
}
