// Stand-in for the emoji font config helper (API 19 variant).
package u1;

public class c_2 {
}
