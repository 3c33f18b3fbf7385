/*
 * A link the assistant's reply carries: ActivityAction case 0 opens its url. ChatMessage is one,
 * its url being the message's link.
 */
package unnamed;

public class AlexLink {
    public final String url;

    public AlexLink(String url) {
        this.url = url;
    }
}
