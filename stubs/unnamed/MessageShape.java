/* The shape of a video message as ActivityAction stores it (VideoShape, by its constant's name). */
package unnamed;

public interface MessageShape {
    String name();
}
