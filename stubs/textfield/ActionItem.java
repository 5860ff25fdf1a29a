// Stand-in for a Material TextInputLayout end-icon delegate.
package textfield;

public class ActionItem {
    public void performAction() {
    }
}
