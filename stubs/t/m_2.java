// Stand-in for a CameraX quirk.
package t;

public class m_2 {
}
