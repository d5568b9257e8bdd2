// Stand-in for Minecraft 1.20.1 InteractionResult, not the real enum.
package net.minecraft.world;

public enum InteractionResult {
    /**
     * No CONSUME_PARTIAL here, which Minecraft has and counts as consuming the action.
     */
    SUCCESS, CONSUME, PASS, FAIL;

    public boolean consumesAction() { return this == SUCCESS || this == CONSUME; }

    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; } // sidedSuccess
}
