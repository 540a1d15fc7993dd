/*
 * Draws the goat-player entity with two extra layers. One is a translucent overlay built from the
 * skin of the player currently shaped as this entity; the other is the fixed base texture.
 * extractRenderState stores the entity being drawn in a shared field, and the overlay layer reads
 * that field, so extraction has to come before layer rendering. The owner is found through a
 * reflective call into the walkers shape API and the skin through reflective getters. The overlay
 * copies the skin's top 16 rows into a 64x64 image, scales its alpha by a mask and registers it as
 * a dynamic texture, with static caches keeping owners per entity UUID and cropped textures per
 * skin location.
 */
package com.pelneto.deaths.client.renderer;

import com.pelneto.deaths.client.model.Modelgoatplayer;
import com.pelneto.deaths.entity.GoatPlayerEntity;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class GoatPlayerRenderer
        extends MobRenderer<GoatPlayerEntity, LivingEntityRenderState, Modelgoatplayer> {

    /**
     * Last entity passed to extractRenderState, read by the overlay layer at render time; it stays
     * null until the first extraction, and until then that layer draws nothing.
     */
    private GoatPlayerEntity entity;

    private static final ResourceLocation BASE_TEXTURE =
            ResourceLocation.parse("death_msg:textures/entities/goatplayer.png");

    private static final ResourceLocation MASK_TEXTURE =
            ResourceLocation.parse("death_msg:textures/entities/goat_mask.png");
    private static final ResourceLocation FALLBACK_OVERLAY =
            ResourceLocation.parse("death_msg:textures/entities/goat_base.png");

    /**
     * Maps a goat entity's UUID to the player last found wearing it; the weak reference lets a
     * removed player be collected, after which the entry yields null and a fresh search runs.
     */
    private static final Map<UUID, WeakReference<AbstractClientPlayer>> OWNER_CACHE = new WeakHashMap<>();
    /**
     * Maps a skin location to the registered cropped texture built from it, so each skin is
     * decoded and masked once; nothing in this class removes entries.
     */
    private static final Map<ResourceLocation, ResourceLocation> CROPPED_CACHE = new HashMap<>();

    public GoatPlayerRenderer(EntityRendererProvider.Context context) {
        super(context,
                new Modelgoatplayer(context.bakeLayer(Modelgoatplayer.LAYER_LOCATION)),
                0.5F);

        // Masked skin layer (client-only)
        this.addLayer(new RenderLayer<>(this) {
            // The owner lookup and the crop each hit a static cache after their first success,
            // while the skin lookup repeats its reflective calls on every frame. The translucent
            // render type lets the mask-scaled alpha of the crop blend over the model.
            @Override
            public void render(PoseStack poseStack,
                               MultiBufferSource bufferSource,
                               int packedLight,
                               LivingEntityRenderState state,
                               float yaw,
                               float pitch) {
                // Uses the owner's cropped skin when it can be resolved, otherwise the fallback overlay
                if (entity == null) return;
                AbstractClientPlayer owner = findOwnerClientSide(entity);
                ResourceLocation overlayTexture;
                if (owner != null) {
                    ResourceLocation skinTex = resolvePlayerSkin(owner);
                    if (skinTex != null) {
                        ResourceLocation cropped = getOrCreateTop16Masked64x64(skinTex, owner.getUUID());
                        overlayTexture = (cropped != null) ? cropped : FALLBACK_OVERLAY;
                    } else {
                        overlayTexture = FALLBACK_OVERLAY;
                    }
                } else {
                    overlayTexture = FALLBACK_OVERLAY;
                }

                VertexConsumer vc = bufferSource.getBuffer(RenderType.entityTranslucent(overlayTexture));
                getModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
            }
        });

        // Base texture layer (always)
        this.addLayer(new RenderLayer<>(this) {
            // Draws the whole model again with BASE_TEXTURE using a cutout, no-culling render
            // type, so each texel is either kept or discarded rather than blended, and back faces
            // are drawn too.
            @Override
            public void render(PoseStack poseStack,
                               MultiBufferSource bufferSource,
                               int packedLight,
                               LivingEntityRenderState state,
                               float yaw,
                               float pitch) {
                VertexConsumer vc = bufferSource.getBuffer(RenderType.entityCutoutNoCull(BASE_TEXTURE));
                getModel().renderToBuffer(poseStack, vc, packedLight, LivingEntityRenderer.getOverlayCoords(state, 0.0F));
            }
        });
    }

    // ---------------------------
    // Render state plumbing
    // ---------------------------
    @Override
    public LivingEntityRenderState createRenderState() {
        // No goat-specific data goes into the state, which is why the entity itself is kept in the
        // renderer field.
        return new LivingEntityRenderState();
    }

    @Override
    public void extractRenderState(GoatPlayerEntity entity, LivingEntityRenderState state, float partialTicks) {
        super.extractRenderState(entity, state, partialTicks);
        // Stored after the base extraction; with several goat entities on screen, the field holds
        // whichever one was extracted most recently.
        this.entity = entity;
    }

    /**
     * Every state maps to the same BASE_TEXTURE; no per-entity texture choice happens here.
     */
    public ResourceLocation getTextureLocation(LivingEntityRenderState state) {
        return BASE_TEXTURE;
    }

    // ---------------------------
    // Owner/skin resolution
    // ---------------------------

    private static AbstractClientPlayer findOwnerClientSide(GoatPlayerEntity self) {
        // Returns null when there is no client level. A cached owner is reused only while it is
        // still referenced, alive and passes isPlayerCurrentlyThisShape. Otherwise every player is
        // scanned: an identity match wins at once, and failing that the nearest player whose shape
        // has the same entity type is chosen and cached.
        Minecraft mc = Minecraft.getInstance();
        if (mc.level == null) return null;

        var cached = OWNER_CACHE.get(self.getUUID());
        if (cached != null) {
            AbstractClientPlayer p = cached.get();
            if (p != null && p.isAlive() && isPlayerCurrentlyThisShape(p, self)) {
                return p;
            }
        }

        AbstractClientPlayer best = null;
        // Squared distances are compared, so no square roots are taken; players 3 and 5 blocks
        // away give 9 and 25, and the 3-block one wins.
        double bestDist2 = Double.MAX_VALUE;
        for (Player p : mc.level.players()) {
            LivingEntity shape = walkersCurrentShape(p);
            if (shape == null) continue;

            if (shape == self) {
                // Exact match
                if (p instanceof AbstractClientPlayer acp) {
                    OWNER_CACHE.put(self.getUUID(), new WeakReference<>(acp));
                    return acp;
                }
            } else if (shape.getType() == self.getType()) {
                double d2 = p.distanceToSqr(self);
                // The instanceof test comes after the distance test, so a closer player that is
                // not an AbstractClientPlayer is skipped without changing bestDist2.
                if (d2 < bestDist2 && p instanceof AbstractClientPlayer acp) {
                    best = acp;
                    bestDist2 = d2;
                }
            }
        }
        // Only a found owner is cached; a miss leaves the map unchanged, so the next frame
        // searches again.
        if (best != null) {
            OWNER_CACHE.put(self.getUUID(), new WeakReference<>(best));
        }
        return best;
    }

    /**
     * Accepts the cached owner if its shape is this exact entity, or a shape of the same type
     * under 64 squared blocks, that is closer than 8 blocks; a distance of 7 gives 49 and passes,
     * while 9 gives 81 and fails.
     */
    private static boolean isPlayerCurrentlyThisShape(AbstractClientPlayer player, GoatPlayerEntity self) {
        LivingEntity shape = walkersCurrentShape(player);
        if (shape == null) return false;
        if (shape == self) return true;
        if (shape.getType() != self.getType()) return false;
        return player.distanceToSqr(self) < 64.0;
    }

    /**
     * Calls the walkers API by class and method name at runtime, so nothing here links against
     * that library. An absent class, a failing call or a result that is not a LivingEntity all
     * give null, which callers treat as no shape.
     */
    private static LivingEntity walkersCurrentShape(Player p) {
        // tocraft.walkers.api.PlayerShape.getCurrentShape(Player)
        try {
            Class<?> cls = Class.forName("tocraft.walkers.api.PlayerShape");
            Method m = cls.getMethod("getCurrentShape", Player.class);
            Object res = m.invoke(null, p);
            return (res instanceof LivingEntity le) ? le : null;
        } catch (Throwable ignored) {}
        return null;
    }

    /**
     * Returns the first ResourceLocation produced by the routes below, each looked up by name at
     * runtime, so a missing method just moves on to the next route. Null means none worked,
     * including when there is no connection or no PlayerInfo for the player's UUID.
     */
    private static ResourceLocation resolvePlayerSkin(AbstractClientPlayer player) {
        // Try getSkin().texture()
        try {
            Method mGetSkin = player.getClass().getMethod("getSkin");
            Object skinObj = mGetSkin.invoke(player);
            if (skinObj != null) {
                Method mTexture = skinObj.getClass().getMethod("texture");
                Object rl = mTexture.invoke(skinObj);
                if (rl instanceof ResourceLocation) return (ResourceLocation) rl;
            }
        } catch (Throwable ignored) {}

        // Try legacy getSkinTextureLocation()
        try {
            Method m = player.getClass().getMethod("getSkinTextureLocation");
            Object rl = m.invoke(player);
            if (rl instanceof ResourceLocation) return (ResourceLocation) rl;
        } catch (Throwable ignored) {}

        // Fallback: ClientPacketListener → PlayerInfo
        try {
            ClientPacketListener conn = Minecraft.getInstance().getConnection();
            if (conn == null) return null;
            PlayerInfo info = conn.getPlayerInfo(player.getUUID());
            if (info == null) return null;
            // info.getSkin().texture()
            Method mGetSkin = info.getClass().getMethod("getSkin");
            Object skinObj = mGetSkin.invoke(info);
            if (skinObj == null) return null;
            Method mTexture = skinObj.getClass().getMethod("texture");
            Object rl = mTexture.invoke(skinObj);
            if (rl instanceof ResourceLocation) return (ResourceLocation) rl;
        } catch (Throwable ignored) {}

        return null;
    }

    // ---------------------------
    // Cropping & masking
    // ---------------------------

    private static ResourceLocation getOrCreateTop16Masked64x64(ResourceLocation skin, UUID ownerId) {
        // The cache is keyed only by the skin location, so a second owner with the same skin gets
        // the texture already registered under the first owner's key.
        ResourceLocation cached = CROPPED_CACHE.get(skin);
        if (cached != null) return cached;

        NativeImage full = null, mask = null;
        // Both images load in one try. A missing skin ends the crop with null, while a null mask
        // only turns off the alpha scaling below.
        try {
            full = loadSkinNativeImage(skin);
            mask = loadMaskNativeImage(MASK_TEXTURE); // may be null
        } catch (Throwable ignored) {}
        // safeClose accepts null, so the mask is released whether or not it loaded.
        if (full == null) { safeClose(mask); return null; }

        int w = getWidth(full);
        int h = getHeight(full);
        // A width or height of 0 comes from getWidth or getHeight failing, and the crop gives up
        // without registering a texture.
        if (w <= 0 || h <= 0) { safeClose(full); safeClose(mask); return null; }

        int outW = 64;
        int outH = 64;
        // Only the top rows are kept: a 64x32 or 64x64 skin copies 16 rows, and a source only 8
        // pixels tall copies 8.
        int copyH = Math.min(16, h);

        // Every pixel is set to 0 first, so rows from copyH down to 63 stay fully transparent.
        NativeImage out = new NativeImage(outW, outH, true);
        for (int y = 0; y < outH; y++) {
            for (int x = 0; x < outW; x++) setPixel(out, x, y, 0);
        }

        for (int y = 0; y < copyH; y++) {
            for (int x = 0; x < outW; x++) {
                // Maps each output column back across the source width by floor(x / 64 * w): with
                // w = 64 this is the identity, and with w = 128 column 10 reads source column 20.
                // Rows are not rescaled, so output row y reads source row y.
                int srcX = (int)Math.floor((x / (double) outW) * w);
                int argb = getPixel(full, srcX, y);

                // Splits the packed pixel into bytes with the top byte as alpha, the same layout
                // setPixel receives below.
                int a = (argb >>> 24) & 0xFF;
                int r = (argb >>> 16) & 0xFF;
                int g = (argb >>> 8)  & 0xFF;
                int b = (argb)        & 0xFF;

                if (mask != null) {
                    int m = getPixel(mask, x, y);
                    int ma = (m >>> 24) & 0xFF;
                    // Scales alpha by the mask's top byte at the same output pixel: a = 200 with
                    // mask 128 gives 200 * 128 / 255 = 100 by integer division. A mask of 255
                    // keeps the alpha and a mask of 0 clears it.
                    a = (a * ma) / 255;
                }
                setPixel(out, x, y, (a << 24) | (r << 16) | (g << 8) | b);
            }
        }

        // The source and mask are needed only for copying, so both are closed before the new image
        // is handed to the texture manager.
        safeClose(full);
        safeClose(mask);

        TextureManager tm = Minecraft.getInstance().getTextureManager();
        ResourceLocation dst = makeCroppedKey(skin, ownerId);
        // The new image is registered under the derived key. setFilter(false, false) then turns
        // off blur and mipmapping for it, and a failure there is ignored because the texture is
        // already registered.
        tm.register(dst, new DynamicTexture(out));
        try {
            AbstractTexture tex = tm.getTexture(dst);
            if (tex != null) tex.setFilter(false, false);
        } catch (Throwable ignored) {}
        CROPPED_CACHE.put(skin, dst);
        return dst;
    }

    /**
     * Builds death_msg:skins/crops/<lowercase owner uuid>_<16 hex digits>.png, where the hex
     * digits are a SHA-256 prefix of the skin location's string, so different skins of one owner
     * get different keys.
     */
    private static ResourceLocation makeCroppedKey(ResourceLocation skin, UUID ownerId) {
        String uuid = ownerId.toString().toLowerCase(Locale.ROOT);
        String hash = sha256HexLower(skin.toString(), 16);
        String path = "death_msg:skins/crops/" + uuid + "_" + hash + ".png";
        return ResourceLocation.parse(path);
    }

    /**
     * Hex-encodes the SHA-256 of the UTF-8 bytes, two lowercase digits per byte with the high
     * nibble first, so 32 bytes give 64 digits. A maxLen of 16 keeps the first 16, while 0 or
     * anything of at least 64 returns all 64. If the digest cannot be built, the string's hash
     * code in hex is returned instead.
     */
    private static String sha256HexLower(String s, int maxLen) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >>> 4) & 0xF, 16));
                sb.append(Character.forDigit(b & 0xF, 16));
            }
            String hex = sb.toString();
            return (maxLen > 0 && maxLen < hex.length()) ? hex.substring(0, maxLen) : hex;
        } catch (Throwable t) {
            return Integer.toHexString(Math.abs(Objects.hashCode(s)));
        }
    }

    // ---------------------------
    // NativeImage helpers
    // ---------------------------

    private static NativeImage loadMaskNativeImage(ResourceLocation rl) {
        // Reads the mask through the resource manager only; a missing resource or any read error
        // gives null, which the crop treats as no mask.
        try {
            ResourceManager rm = Minecraft.getInstance().getResourceManager();
            Optional<Resource> res = rm.getResource(rl);
            if (res.isEmpty()) return null;
            try (InputStream in = res.get().open()) {
                return NativeImage.read(in);
            }
        } catch (Throwable t) {
            return null;
        }
    }

    private static NativeImage loadSkinNativeImage(ResourceLocation skin) {
        // First reads the skin from resource packs, which covers skins shipped as resources.
        try {
            ResourceManager rm = Minecraft.getInstance().getResourceManager();
            Optional<Resource> res = rm.getResource(skin);
            if (res.isPresent()) {
                try (InputStream in = res.get().open()) {
                    return NativeImage.read(in);
                }
            }
        } catch (Throwable ignored) {}

        // Otherwise takes the texture already loaded under that location: either a
        // DynamicTexture's pixels or a SimpleTexture field named image, pixels or nativeImage. The
        // image is copied so that the caller's later close frees only the copy.
        try {
            TextureManager tm = Minecraft.getInstance().getTextureManager();
            AbstractTexture tex = tm.getTexture(skin);
            if (tex instanceof DynamicTexture dyn) {
                NativeImage img = getPixelsFromDynamicTexture(dyn);
                if (img != null) return copyNativeImage(img);
            }
            if (tex instanceof SimpleTexture simple) {
                NativeImage img = getNativeImageField(simple, "image", "pixels", "nativeImage");
                if (img != null) return copyNativeImage(img);
            }
        } catch (Throwable ignored) {}

        return null;
    }

    /**
     * Calls getPixels by name; null if the method is missing or returns something other than a
     * NativeImage.
     */
    private static NativeImage getPixelsFromDynamicTexture(DynamicTexture dyn) {
        try {
            Method m = DynamicTexture.class.getMethod("getPixels");
            Object ni = m.invoke(dyn);
            return (ni instanceof NativeImage) ? (NativeImage) ni : null;
        } catch (Throwable ignored) {}
        return null;
    }

    /**
     * Returns the first named field, on the class or a superclass, that holds a NativeImage; names
     * that are missing or hold another type are skipped.
     */
    private static NativeImage getNativeImageField(Object obj, String... names) {
        for (String n : names) {
            try {
                Field f = findDeclaredFieldRecursive(obj.getClass(), n);
                if (f == null) continue;
                f.setAccessible(true);
                Object v = f.get(obj);
                if (v instanceof NativeImage) return (NativeImage) v;
            } catch (Throwable ignored) {}
        }
        return null;
    }

    /**
     * Walks up through superclasses because getDeclaredField only sees fields declared on one
     * class; returns null once past Object.
     */
    private static Field findDeclaredFieldRecursive(Class<?> cls, String name) {
        Class<?> cur = cls;
        while (cur != null) {
            try { return cur.getDeclaredField(name); } catch (NoSuchFieldException ignored) {}
            cur = cur.getSuperclass();
        }
        return null;
    }

    /**
     * Returns 0 when neither getWidth nor either named field works, and callers treat 0 as an
     * unusable image.
     */
    private static int getWidth(NativeImage img) {
        try {
            Method m = NativeImage.class.getMethod("getWidth");
            return (Integer) m.invoke(img);
        } catch (Throwable t) {
            Integer v = (Integer) getFieldValue(img, "width", "f_84940_");
            return v != null ? v : 0;
        }
    }

    /**
     * Same fallback order as getWidth, applied to the height.
     */
    private static int getHeight(NativeImage img) {
        try {
            Method m = NativeImage.class.getMethod("getHeight");
            return (Integer) m.invoke(img);
        } catch (Throwable t) {
            Integer v = (Integer) getFieldValue(img, "height", "f_84941_");
            return v != null ? v : 0;
        }
    }

    /**
     * Tries getPixelRGBA, then getPixel; when both fail it returns 0, a fully transparent black
     * pixel.
     */
    private static int getPixel(NativeImage img, int x, int y) {
        try {
            Method m = NativeImage.class.getMethod("getPixelRGBA", int.class, int.class);
            return (Integer) m.invoke(img, x, y);
        } catch (Throwable t) {
            try {
                Method m = NativeImage.class.getMethod("getPixel", int.class, int.class);
                return (Integer) m.invoke(img, x, y);
            } catch (Throwable t2) { return 0; }
        }
    }

    /**
     * Writes with setPixelRGBA, or else setPixel; if both are missing the write is silently
     * dropped.
     */
    private static void setPixel(NativeImage img, int x, int y, int argb) {
        try {
            Method m = NativeImage.class.getMethod("setPixelRGBA", int.class, int.class, int.class);
            m.invoke(img, x, y, argb);
        } catch (Throwable t) {
            try {
                Method m = NativeImage.class.getMethod("setPixel", int.class, int.class, int.class);
                m.invoke(img, x, y, argb);
            } catch (Throwable ignored) {}
        }
    }

    /**
     * Builds a same-sized image pixel by pixel through getPixel and setPixel, giving the caller an
     * image of its own.
     */
    private static NativeImage copyNativeImage(NativeImage src) {
        int w = getWidth(src), h = getHeight(src);
        NativeImage out = new NativeImage(w, h, true);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                setPixel(out, x, y, getPixel(src, x, y));
        return out;
    }

    /**
     * Like getNativeImageField, but returns the value of the first field found whatever its type,
     * even null; callers cast it to Integer.
     */
    private static Object getFieldValue(Object obj, String... names) {
        for (String n : names) {
            try {
                Field f = findDeclaredFieldRecursive(obj.getClass(), n);
                if (f == null) continue;
                f.setAccessible(true);
                return f.get(obj);
            } catch (Throwable ignored) {}
        }
        return null;
    }

    /**
     * A null image makes close() throw, and that is caught, so null may be passed.
     */
    private static void safeClose(NativeImage img) {
        try { img.close(); } catch (Throwable ignored) {}
    }
}
