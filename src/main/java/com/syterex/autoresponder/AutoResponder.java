/*
 * Bukkit plugin that answers chat messages containing configured trigger phrases. On enable and on
 * the autoresponder command, reload rebuilds a trigger-to-reply map from the responses section of
 * config.yml and swaps it in. Each chat event starts its own thread, which waits briefly and then
 * sends the player the reply of the first trigger found in the message, ignoring case.
 */
package com.syterex.autoresponder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class AutoResponder extends JavaPlugin implements Listener {

    private FileConfiguration config;
    /**
     * Volatile so chat threads see the map that reload assigns; those threads only read it.
     */
    private volatile HashMap<String, String> responseMap;
    private File file;

    public void onEnable() {
        reload();
        getServer().getPluginManager().registerEvents(this, this);
        getCommand("autoresponder").setExecutor((sender, command, label, args) -> {
            reload();
            sender.sendMessage(cc("&aSuccessfully reloaded!"));
            return true;
        });
    }

    public void reload() {
        config = getConfig();
        file = new File(getDataFolder() + File.separator + "config.yml");
        // Filled locally and published in one assignment, so readers never see a half-built map.
        HashMap<String, String> map = new HashMap<>();

        // With replace false, the bundled default is written only when config.yml does not exist
        // yet.
        saveResource("config.yml", false);

        try {
            config.load(file);
        } catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }

        for(String trigger : config.getConfigurationSection("responses").getKeys(false)) {
            map.put(trigger, config.getConfigurationSection("responses").get(trigger).toString());
        }
        responseMap = map;
    }

    public String cc(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        new Thread(() -> {
            Player player = event.getPlayer();
            // Short delay so the response shows up after the player's own chat message
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // HashMap order is unspecified, so when several triggers match, which single reply is
            // sent is not fixed.
            for(String trigger: responseMap.keySet()) {
                if (event.getMessage().toLowerCase().contains(trigger.toLowerCase())) {
                    player.sendMessage(cc(responseMap.get(trigger)));
                    break;
                }
            }
        }).start();
    }
}
