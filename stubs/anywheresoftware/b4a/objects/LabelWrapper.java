// Stands in for the B4A runtime's LabelWrapper: main declares a field of this type and calls nothing on it.
package anywheresoftware.b4a.objects;

public class LabelWrapper {
}
