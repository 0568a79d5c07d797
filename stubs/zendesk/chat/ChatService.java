// Stand-in for the Zendesk Chat service (its SDK is served only from Zendesk's own repository).
// It runs in-process and keeps the conversation for as long as the process lives: each message the
// user sends is kept, and an agent answers it at once with an acknowledgement that quotes it.
package zendesk.chat;

import java.util.ArrayList;
import java.util.List;

public class ChatService {

    /** One line of the conversation. */
    public static class Message {
        public final boolean fromAgent;
        public final String text;

        Message(boolean fromAgent, String text) {
            this.fromAgent = fromAgent;
            this.text = text;
        }
    }

    private static final ChatService INSTANCE = new ChatService();

    private final List<Message> messages = new ArrayList<>();

    public static ChatService getInstance() {
        return INSTANCE;
    }

    /** The conversation so far, oldest first. */
    public List<Message> getMessages() {
        return messages;
    }

    public void sendMessage(String text) {
        messages.add(new Message(false, text));
        messages.add(new Message(true, "Thanks, we received your message \"" + text + "\". An agent will get back to you shortly."));
    }
}
