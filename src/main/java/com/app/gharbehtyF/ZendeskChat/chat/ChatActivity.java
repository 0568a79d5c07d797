/*
 * Shows a support chat: the conversation from ChatService, a message field and a send button.
 * lines is the adapter's backing list, so showConversation clears and refills it in place and then
 * notifies the adapter. It runs once in onCreate and again after every send.
 */
package com.app.gharbehtyF.ZendeskChat.chat;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.app.gharbehtyF.R;
import com.app.gharbehtyF.databinding.ActivityChatBinding;

import java.util.ArrayList;
import java.util.List;

import zendesk.chat.ChatService;

/**
 * Support chat: the conversation with the chat service, a message field and a send button.
 */
public class ChatActivity extends AppCompatActivity {

    ActivityChatBinding binding;
    Typeface typeface;
    ChatService chatService;
    /**
     * The adapter holds this list object itself, so it must be changed in place and never replaced
     * by a new list.
     */
    List<String> lines = new ArrayList<>();
    ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);

        typeface = Typeface.createFromAsset(getAssets(), "Fonts/LayarBahtera.ttf");
        binding.chatTextview.setTypeface(typeface);

        chatService = ChatService.getInstance();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        binding.messagesListview.setAdapter(adapter);
        showConversation();

        binding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so a message of only spaces is refused like an empty one.
                String message = binding.messageEdittext.getText().toString().trim();
                if (message.isEmpty()) {
                    binding.messageEdittext.setError("Enter a message.");
                    return;
                }
                chatService.sendMessage(message);
                binding.messageEdittext.setText("");
                // The whole list is rebuilt from getMessages rather than appended to, so it shows
                // the service's current messages.
                showConversation();
            }
        });
    }

    void showConversation() {
        lines.clear();
        for (ChatService.Message message : chatService.getMessages()) {
            // Each line is prefixed by its sender: an agent's "Hello" becomes "Support: Hello",
            // the user's "You: Hello".
            lines.add((message.fromAgent ? "Support: " : "You: ") + message.text);
        }
        adapter.notifyDataSetChanged();
    }
}
