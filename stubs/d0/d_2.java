// Stand-in for a CameraX quirk.
package d0;

public class d_2 {
}
