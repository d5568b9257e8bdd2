/*
 * Declares the mod's module switches as Forge config values, all built once in the static
 * initializer: six server toggles and one client toggle, each defaulting to true and each placed
 * under a "modules" section. register() attaches the two specs to the mod loading context under
 * fixed file names. The static accessors read each switch through its BooleanValue handle, so
 * callers get the value held by the loaded config rather than the default.
 */
package cn.ixvemex.generated.mod5cfe4f15;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;

public final class ModConfig {
    /**
     * Server-type spec, so its values come from the server config file and can differ from world
     * to world.
     */
    public static final ForgeConfigSpec SERVER_SPEC;
    public static final ForgeConfigSpec CLIENT_SPEC;
    public static final ForgeConfigSpec.BooleanValue ENABLE_TIER_CYCLE;
    public static final ForgeConfigSpec.BooleanValue ENABLE_MUTANT_SPAWNING;
    public static final ForgeConfigSpec.BooleanValue ENABLE_BLOCK_RULES;
    public static final ForgeConfigSpec.BooleanValue ENABLE_BASE_DEFENSE;
    public static final ForgeConfigSpec.BooleanValue ENABLE_GUNS_MEDICAL;
    public static final ForgeConfigSpec.BooleanValue ENABLE_AUDIO_VISUAL_SERVER;
    public static final ForgeConfigSpec.BooleanValue ENABLE_AUDIO_VISUAL_CLIENT;

    private ModConfig() {}

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // Every key defined until the matching pop() lands in a [modules] table of the TOML file.
        builder.push("modules");
        ENABLE_TIER_CYCLE = builder.comment("100天阶梯畸变周期（10天一阶，第100天血月终局）").define("enable_tier_cycle", true);
        ENABLE_MUTANT_SPAWNING = builder.comment("变异僵尸生成规则：白天低频、夜晚8倍、单区块1只、不怕太阳").define("enable_mutant_spawning", true);
        ENABLE_BLOCK_RULES = builder.comment("僵尸按天数解锁挖方块/放方块，基岩绝对不可破坏、不可放置").define("enable_block_rules", true);
        ENABLE_BASE_DEFENSE = builder.comment("寄生污染系统：净化器、紫外线灯、冰箱等防寄生设施").define("enable_base_defense", true);
        ENABLE_GUNS_MEDICAL = builder.comment("阶梯枪械、弹药与绷带/急救包/抗感染药/疫苗").define("enable_guns_medical", true);
        ENABLE_AUDIO_VISUAL_SERVER = builder.comment("服务端视听反馈（粒子、音效提示）").define("enable_audio_visual_server", true);
        builder.pop();
        SERVER_SPEC = builder.build();
        // A second builder keeps the client toggle out of SERVER_SPEC, because the two specs are
        // registered as different types and written to different files.
        ForgeConfigSpec.Builder clientBuilder = new ForgeConfigSpec.Builder();
        clientBuilder.push("modules");
        ENABLE_AUDIO_VISUAL_CLIENT = clientBuilder.comment("客户端视听表现：血月红雾、心跳、感染屏幕蠕动").define("enable_audio_visual_client", true);
        clientBuilder.pop();
        CLIENT_SPEC = clientBuilder.build();
    }

    static void register() {
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.SERVER, SERVER_SPEC, "jbtd_100days.toml");
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.CLIENT, CLIENT_SPEC, "jbtd_100days-client.toml");
    }

    /**
     * Each accessor calls get() on its handle at call time and keeps no copy, so a changed config
     * value shows up on the next call.
     */
    public static boolean tiers() { return ENABLE_TIER_CYCLE.get(); }
    public static boolean spawning() { return ENABLE_MUTANT_SPAWNING.get(); }
    public static boolean blockRules() { return ENABLE_BLOCK_RULES.get(); }
    public static boolean baseDefense() { return ENABLE_BASE_DEFENSE.get(); }
    public static boolean gunsMedical() { return ENABLE_GUNS_MEDICAL.get(); }
    public static boolean audioVisualServer() { return ENABLE_AUDIO_VISUAL_SERVER.get(); }
    public static boolean audioVisualClient() { return ENABLE_AUDIO_VISUAL_CLIENT.get(); }
}
