// Stand-in for the Bukkit server: a line is chat, or after "/" a command.
package com.syterex.autoresponder;

import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Server {
    public static void main(String[] args) {
        AutoResponder plugin = new AutoResponder();
        plugin.onEnable();
        Player player = System.out::println;
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String line = console.nextLine();
            if (line.startsWith("/")) {
                // Text after the slash is the label; arguments are never split.
                plugin.executor.onCommand(player, plugin, line.substring(1), new String[0]);
            } else {
                plugin.onPlayerChat(new AsyncPlayerChatEvent(player, line));
            }
        }
    }
}
