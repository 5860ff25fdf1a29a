// Stand-in for CameraX's LifecycleCameraRepository.Key: a lifecycle owner and a camera (lens facing).
package k0;

import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

public final class a_2 {
    public final LifecycleOwner owner;
    /**
     * CameraX keys on a camera identifier, not lens facing.
     */
    public final int lensFacing;

    public a_2(LifecycleOwner owner, int lensFacing) {
        this.owner = owner;
        this.lensFacing = lensFacing;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && ((a_2) o).owner == owner && ((a_2) o).lensFacing == lensFacing;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(owner), lensFacing);
    }
}
