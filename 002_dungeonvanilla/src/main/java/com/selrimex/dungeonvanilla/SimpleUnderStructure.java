package com.selrimex.dungeonvanilla;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_3778;
import net.minecraft.class_3790;
import net.minecraft.class_3812;
import net.minecraft.class_6621;
import net.minecraft.class_6622;
import net.minecraft.class_6834;

public class SimpleUnderStructure extends class_3195<class_3812> {  

    public SimpleUnderStructure() {
        super(class_3812.field_24886, SimpleUnderStructure::createPiecesGenerator, class_6621.field_34938);
    }
 
    /**
     * Accepts every candidate chunk, so the empty return below is never reached.
     */
    private static boolean isFeatureChunk(class_6834.class_6835<class_3812> context) {
        return true;
    }
 
    /**
     * Returns empty when the chunk is rejected, otherwise whatever the pool placement call yields.
     */
    public static Optional<class_6622<class_3812>> createPiecesGenerator(class_6834.class_6835<class_3812> context) {
        // Check if the spot is valid for our structure.
        if (!isFeatureChunk(context)) {
            return Optional.empty();
        }
 
        class_2338 blockpos = context.comp_309().method_33943(0);
 
        // The start Y is half this height by integer division, so a surface at 71 gives 35.
        int landHeight = context.comp_306().method_18028(blockpos.method_10263(), blockpos.method_10260(), class_2902.class_2903.field_13194, context.comp_311());

        // Start the structure halfway between the bottom and the surface.
        blockpos = new class_2338(blockpos.method_10263(), landHeight / 2 , blockpos.method_10260());

        // Return the pieces generator so that the game runs it when it needs to create the layout.
        return class_3778.method_30419(context,
                        // Factory for the placed pool pieces.
                        class_3790::new,
                        // The position of the structure's starting piece
                        blockpos, 
                        false,
                        // Don't snap the start position to the heightmap.
                        false
                        );
    }
}
