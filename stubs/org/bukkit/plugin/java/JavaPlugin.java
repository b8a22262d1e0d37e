// Stand-in for Bukkit's JavaPlugin, also its server, plugin manager and command.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public abstract class JavaPlugin {
    public interface CommandExecutor {
        boolean onCommand(Player sender, JavaPlugin command, String label, String[] args);
    }

    private final FileConfiguration config = new FileConfiguration();
    public CommandExecutor executor;

    public FileConfiguration getConfig() {
        return config;
    }

    public File getDataFolder() {
        // Folder comes from class name, not plugin.yml.
        return new File("plugins", getClass().getSimpleName());
    }

    public void saveResource(String path, boolean replace) {
        File out = new File(getDataFolder(), path);
        if (out.exists() && !replace) return;
        out.delete();
        out.getParentFile().mkdirs();
        try {
            Files.copy(getClass().getResourceAsStream("/" + path), out.toPath());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public JavaPlugin getServer() {
        return this;
    }

    public JavaPlugin getPluginManager() {
        return this;
    }

    /**
     * Empty body: listeners get no events, unlike Bukkit.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
    }

    /**
     * Name ignored; one executor serves every command.
     */
    public JavaPlugin getCommand(String name) {
        return this;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
