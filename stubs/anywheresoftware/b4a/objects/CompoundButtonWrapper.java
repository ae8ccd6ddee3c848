// Stands in for the B4A runtime's CompoundButtonWrapper: main declares fields of ToggleButtonWrapper
// and calls nothing on them.
package anywheresoftware.b4a.objects;

public class CompoundButtonWrapper {
    public static class ToggleButtonWrapper {
    }
}
