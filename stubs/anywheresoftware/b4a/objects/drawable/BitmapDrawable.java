// Stands in for the B4A runtime's BitmapDrawable: main declares fields of this type and calls nothing on them.
package anywheresoftware.b4a.objects.drawable;

public class BitmapDrawable {
}
