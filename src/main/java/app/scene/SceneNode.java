package app.scene;

import android.graphics.Color;
import android.opengl.GLES20;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.session3.AppLog;
import materials.Material;
import materials.MaterialManager;
import math.rotation.Matrix4;
import math.vector.Transform;
import rendering.Camera2;
import scene.bounds.BoundingBox;

/**
 * Base node class for the scene graph hierarchy.
 */
public class SceneNode extends ApiService implements Comparable<SceneNode> {

    /**
     * Directly above each line of the file is a comment placed there.
     */
    public String name;

    public SceneNode parent;

    public final Matrix4 viewMatrix;

    public final Matrix4 projectionMatrix;

    public final Matrix4 textureMatrix;

    /**
     * Holds a copy of the parent's world matrix; addChild and renderTree set it. updateTransform
     * reads it whenever a parent is set.
     */
    public Matrix4 localMatrix;

    public final Matrix4 boundsMatrix;

    /**
     * Assigned from the render argument only on passes where this node draws its own geometry.
     */
    public Matrix4 modelMatrix;

    public boolean cullingDisabled;

    public boolean frontFaceCull;

    public boolean transparent;

    public boolean alwaysFirst;

    public boolean fixedOrder;

    /**
     * When false, renderTree skips this node and its whole subtree, unless alwaysRender is set.
     */
    public boolean visible;

    public boolean hasOverlay;

    public boolean colorOverride;

    public boolean visibleInView;

    public int drawMode;

    public int indexType;

    /**
     * True means the node draws no geometry of its own; setVertexBuffers clears it.
     */
    public boolean built;

    public boolean occlusionTest;

    /**
     * Keeps the material's textures bound across the subtree and forces skipMaterial on every
     * child, which then reuse them.
     */
    public boolean alwaysRender;

    public boolean skipMaterial;

    public Material material;

    public boolean sortable;

    public boolean blendEnabled;
    public int blendSrc;
    public int blendDst;

    public boolean depthTest;
    public boolean depthWrite;

    public int color;

    /**
     * Volatile, so a write from another thread is seen by the next renderTree check.
     */
    public volatile boolean destroyed;

    public List<SceneNode> children;

    public ImageLoadingListener geometry;

    /**
     * Sent to the material only while colorOverride is set.
     */
    public float[] tint;

    /**
     * Derived from color by setColor; each channel is in 0..1.
     */
    public float[] colorRgba;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Constructs an empty node
     */
    public SceneNode() {
        this.viewMatrix = new Matrix4();
        this.projectionMatrix = new Matrix4();
        this.textureMatrix = new Matrix4();
        this.boundsMatrix = new Matrix4();
        // Opaque green. It has no effect until setTintColor turns on colorOverride.
        this.tint = new float[]{
                0.0f, 1.0f, 0.0f, 1.0f
        };
        // A new node draws nothing of its own until vertex data is set.
        this.built = true;
        this.visible = true;
        this.sortable = true;
        this.drawMode = GLES20.GL_TRIANGLES;
        this.indexType = GLES20.GL_UNSIGNED_INT;
        this.colorRgba = new float[4];
        this.depthTest = true;
        this.depthWrite = true;
        // Copy-on-write storage: each add or remove copies the backing array.
        this.children = Collections.synchronizedList(new CopyOnWriteArrayList<>());
        this.geometry = new ImageLoadingListener();

        // Must run after colorRgba is allocated, because setColor writes into it.
        setColor(Color.WHITE);
    }

    /**
     * Constructs an empty node with a name
     * @param name The name of the node
     */
    public SceneNode(String name) {
        // this() must come first so that matrices, lists and defaults exist before the name is
        // set.
        this();
        this.name = name;
    }


    public final void setParent(SceneNode parent) {
        this.parent = parent;
    }

    /**
     * Allows SceneNode to not set up its material
     * @param skipMaterial Skip setting up the material
     */
    public void setSkipMaterial(boolean skipMaterial) {
        this.skipMaterial = skipMaterial;
    }

    /**
     * Sets the color in HEX value
     * @param color Color value in ARGB format
     */
    public void setColor(int color) {
        this.color = color;
        // Example: 0xFF808080 gives 128/255 ≈ 0.502 for each colour channel and 1.0 for alpha.
        this.colorRgba[0] = (float)Color.red(color) / 255;
        this.colorRgba[1] = (float)Color.green(color) / 255;
        this.colorRgba[2] = (float)Color.blue(color) / 255;
        this.colorRgba[3] = (float)Color.alpha(color) / 255;
    }

    /**
     * Called while rendering, after the material program is in use; does nothing by default
     * @param camera Camera used for rendering
     */
    public void onBeforeRender(Camera2 camera) {
    }

    /**
     * Sets the node transparency
     * @param transparent Is transparent.
     */
    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
        this.blendEnabled = transparent;
        // Always resets the blend function, even when turning transparency off, so any custom
        // blend function is overwritten.
        setBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        // Transparent nodes leave the depth buffer unwritten, so surfaces drawn after them are not
        // rejected by it.
        this.depthWrite = !transparent;
    }

    /**
     * Toggles visibility of the node and its children
     *
     * @param visible the visible
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Grows min and max in place so that the box also encloses the child's bounds, compared one
     * component at a time.
     */
    public final void expandBounds(Transform min, Transform max, SceneNode child) {
        Transform max1 = child.getBounds().getMax();
        if (max1.x > max.x) {
            max.x = max1.x;
        }

        if (max1.y > max.y) {
            max.y = max1.y;
        }

        if (max1.z > max.z) {
            max.z = max1.z;
        }

        Transform min1 = child.getBounds().getMin();
        if (min1.x < min.x) {
            min.x = min1.x;
        }

        if (min1.y < min.y) {
            min.y = min1.y;
        }

        if (min1.z < min.z) {
            min.z = min1.z;
        }
    }

    /**
     * Adds a child to the node
     *
     * @param child the child should be added
     */
    public void addChild(SceneNode child) {
        // Detaching from the old parent keeps a node in only one children list. Re-adding to the
        // same parent moves it to the end.
        if (child.getParent() != null) {
            child.getParent().removeChild(child);
        }

        this.children.add(child);
        child.setParent(this);
        // The matrix must exist before updateTransform copies the parent's world matrix into it.
        child.localMatrix = new Matrix4();
        child.updateTransform();
        // Children of an alwaysRender node rely on the parent's program and textures.
        if (this.alwaysRender) {
            child.setSkipMaterial(true);
        }
    }

    /**
     * Creates a copy of the node
     * @return Clone of the node
     */
    @Override
    public SceneNode clone() {
        // Shares the material but does not copy the children.
        return copy(true);
    }

    /**
     * Create a copy of the node, optionally assigning the same material
     * @param cloneMaterial Assigns this node's material to the copy
     * @return A cloned node
     */
    public SceneNode copy(boolean cloneMaterial) {
        return copyNode(cloneMaterial, false);
    }

    /**
     * Create a copy of the node, optionally with the same material and copies of the children
     *
     * @param cloneMaterial Assigns this node's material to the copy
     * @param cloneChildren Copies children nodes as well
     * @return A cloned node
     */
    public SceneNode copyNode(
            boolean cloneMaterial,
            boolean cloneChildren) {
        // The copy is always a plain SceneNode, even when this node is a subclass.
        SceneNode cln = new SceneNode();

        copyTo(cln, cloneMaterial);

        // Position is not copied; only orientation and scale are.
        cln.setOrientation(this.orientation);
        cln.setScale(getScale());

        if (cloneChildren) {
            int size = getChildCount();

            for (int i = 0; i < size; i++) {
                // Children are copied recursively with the same flags, and each copy is attached
                // to the new node.
                SceneNode child = getChild(i).copyNode(cloneMaterial, cloneChildren);
                cln.addChild(child);
            }
        }

        return cln;
    }

    /**
     * Copies the current node properties into the given node
     *
     * @param cloneMaterial Assigns this node's material to the given node
     */
    public void copyTo(SceneNode toSceneNode, boolean cloneMaterial) {
        // Copies only the name, geometry, built flag, material and blend/depth state. Visibility,
        // colour, tint, culling and draw mode keep their defaults.
        toSceneNode.setName(this.name);
        toSceneNode.getGeometry().copyFrom(this.geometry);
        toSceneNode.setBuilt(this.built);

        if (cloneMaterial) {
            // A null material is ignored by setMaterial, so the target keeps its current one.
            toSceneNode.setMaterial(this.material);
        }

        // Always GL_UNSIGNED_INT, whatever the source uses.
        toSceneNode.indexType = GLES20.GL_UNSIGNED_INT;
        toSceneNode.transparent = this.transparent;
        toSceneNode.blendEnabled = this.blendEnabled;
        toSceneNode.blendSrc = this.blendSrc;
        toSceneNode.blendDst = this.blendDst;
        toSceneNode.depthTest = this.depthTest;
        toSceneNode.depthWrite = this.depthWrite;
    }

    /**
     * Allows comparing of two nodes using alwaysFirst and their z position
     * @param another SceneNode to compare against
     * @return Comparison value using draw order
     */
    @Override
    public int compareTo(SceneNode another) {
        // Returns -1 without looking at the other node.
        if (this.alwaysFirst) {
            return -1;
        } else if (this.position.z < another.getZ()) {
            return 1;
        } else {
            return this.position.z > another.getZ() ? -1 : 0;
        }
    }

    public final void updateTransform() {
        getName();
        if (this.parent != null) {
            // Ancestors update first, so the parent's world matrix is current before it is used.
            // The cost grows with depth.
            this.parent.updateTransform();
            this.localMatrix.setAll(this.parent.worldMatrix);
            updateWorldMatrix(this.parent.worldMatrix);
        } else {
            updateWorldMatrix(null);
        }
    }

    /**
     * Gets the bounding box; when the geometry has none and there are children, one enclosing them is computed
     * @return Bounding box of the geometry
     */
    public BoundingBox getBounds() {
        // Computed only when there are children and no box is stored yet. After that the stored
        // box is returned, even if children change.
        if (!(getChildCount() <= 0 || this.geometry.hasBoundingBox())) {
            // These sentinels ensure the first expansion takes the child's values.
            Transform min = new Transform(Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE);
            Transform max = new Transform(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE);
            for (int i = 0; i < getChildCount(); i++) {
                SceneNode child = getChild(i);
                expandBounds(min, max, child);
            }
            // This node's own vertices count only when it has any.
            if (this.geometry.getVertices() != null) {
                new BoundingBox().expandBounds(this.geometry.getVertices(), min, max);
            }
            this.geometry.setBoundingBox(new BoundingBox(min, max));
        }
        return this.geometry.getBoundingBox();
    }

    /**
     * Gets child with the given index
     * @param index Index lookup
     * @return SceneNode at that index
     */
    public SceneNode getChild(int index) {
        return this.children.get(index);
    }

    /**
     * Gets geometry the node currently holds
     * @return Geometry holding the node
     */
    public ImageLoadingListener getGeometry() {
        return this.geometry;
    }

    /**
     * Gets the material of the node
     * @return Material used in the node
     */
    public Material getMaterial() {
        return this.material;
    }

    /**
     * Gets the node name
     * @return Name of the node
     */
    public String getName() {
        return this.name;
    }

    /**
     * Gets the count of children in this node
     * @return Count of child nodes
     */
    public int getChildCount() {
        return this.children.size();
    }

    /**
     * Gets the parent node this node is attached to
     * @return The parent node, null if not attached to a node
     */
    public SceneNode getParent() {
        return this.parent;
    }

    /**
     * Sets the built flag; only nodes where it is false draw their own geometry
     * @param built Sets the built status
     */
    public void setBuilt(boolean built) {
        this.built = built;
    }

    /**
     * Status of the built flag
     */
    public boolean isBuilt() {
        return this.built;
    }

    /**
     * Status on whether this node has been destroyed
     * @return destroy status
     */
    public boolean isDestroyed() {
        return this.destroyed;
    }

    /**
     * Called at the start of every render pass.
     */
    public void clearMesh() {
        this.geometry.validateBuffers();
    }

    /**
     * Reloads the geometry of this node, its children and their bounding volumes.
     */
    public void refreshAll() {
        // Only nodes with their own geometry reload it.
        if (!this.built) {
            this.geometry.reload();
        }
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).refreshAll();
        }
        if (this.geometry.hasBoundingBox() && getBounds().getVisual() != null) {
            getBounds().getVisual().refreshAll();
        }
        if (this.geometry.hasBoundingSphere() && this.geometry.getBoundingSphere().getVisual() != null) {
            this.geometry.getBoundingSphere().getVisual().refreshAll();
        }
    }

    /**
     * Removes a child from this node
     * @param child The child to be removed
     * @return Did it successfully remove the child
     */
    public boolean removeChild(SceneNode child) {
        return this.children.remove(child);
    }

    /**
     * Renders this node with the given material. This is a wrapper for {@link SceneNode#renderTree(Camera2, Matrix4, Matrix4, Matrix4, Matrix4, Material)} method.
     *
     * @param camera The current camera
     * @param viewMatrix View Matrix (global)
     * @param modelMatrix Model Matrix (global)
     * @param projectionMatrix Projection Matrix (global)
     * @param boundsMaterial Material used instead of the node's own material, or null
     */
    public void render(
            Camera2 camera,
            Matrix4 viewMatrix,
            Matrix4 modelMatrix,
            Matrix4 projectionMatrix,
            Material boundsMaterial) {
        // With a null parent matrix, the node is treated as a root: localMatrix is left as is.
        this.renderTree(camera, viewMatrix, modelMatrix, projectionMatrix, null, boundsMaterial);
    }

    /**
     * Base method for rendering. Renderer accepts {@link Material} for rendering.
     *
     * @param camera The current camera
     * @param viewMatrix View Matrix (global)
     * @param modelMatrix Model Matrix (global)
     * @param projectionMatrix Projection Matrix (global)
     * @param parentMatrix Parent Matrix (local)
     * @param boundsMaterial Material used instead of the node's own material, or null
     */
    public void renderTree(
            Camera2 camera,
            Matrix4 viewMatrix,
            Matrix4 modelMatrix,
            Matrix4 projectionMatrix,
            Matrix4 parentMatrix,
            Material boundsMaterial) {
        // An invisible node skips its children too; alwaysRender overrides only the visibility
        // check.
        if (this.isDestroyed()) {
            return;
        }
        if (!this.visible && !this.alwaysRender) {
            return;
        }
        if (shouldSkipRender()) {
            return;
        }

        if (parentMatrix != null) {
            if (this.localMatrix == null) {
                this.localMatrix = new Matrix4();
            }
            this.localMatrix.setAll(parentMatrix);
        }

        // A non-null boundsMaterial replaces the material of this node and of every descendant,
        // because it is passed down.
        Material material = boundsMaterial;
        if (material == null) {
            material = this.material;
        }

        clearMesh();
        // The world matrix must be updated before the combined matrices below are built from it.
        boolean transformed = updateWorldMatrix(parentMatrix);
        // Each field holds the given matrix multiplied by the world matrix. textureMatrix holds
        // the inverse of the projection.
        this.projectionMatrix.setAll(projectionMatrix).multiply(this.worldMatrix);
        this.textureMatrix.setAll(projectionMatrix).invert();
        this.viewMatrix.setAll(viewMatrix).multiply(this.worldMatrix);

        // Bounds are moved to the current transform before the frustum test uses them.
        if (this.geometry.hasBoundingBox()) {
            getBounds().transform(getModelMatrix());
        }

        if (this.geometry.hasBoundingSphere()) {
            this.geometry.getBoundingSphere().transform(getModelMatrix());
        }

        // Without occlusionTest or a bounding box, the node always counts as in view.
        this.visibleInView = true;
        if (this.occlusionTest && this.geometry.hasBoundingBox()) {
            BoundingBox bb = getBounds();
            if (!camera.getFrustum().intersects(bb)) {
                this.visibleInView = false;
            }
        }

        // A culled or built node skips only its own draw. Its overlay and children are still
        // processed.
        if (!this.built && this.visibleInView) {
            this.modelMatrix = modelMatrix;

            // Each GL state changed here is restored after drawing to cull-face on with back
            // culling, depth test on with GL_LESS, and blend off.
            if (this.cullingDisabled) {
                GLES20.glDisable(GLES20.GL_CULL_FACE);
            } else {
                GLES20.glEnable(GLES20.GL_CULL_FACE);
                if (this.frontFaceCull) {
                    GLES20.glCullFace(GLES20.GL_FRONT);
                } else {
                    GLES20.glCullFace(GLES20.GL_BACK);
                    GLES20.glFrontFace(GLES20.GL_CCW);
                }
            }

            if (this.blendEnabled) {
                GLES20.glEnable(GLES20.GL_BLEND);
                GLES20.glBlendFunc(this.blendSrc, this.blendDst);
            }

            if (!this.depthTest) {
                GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            } else {
                GLES20.glEnable(GLES20.GL_DEPTH_TEST);
                GLES20.glDepthFunc(GLES20.GL_LESS);
            }

            GLES20.glDepthMask(this.depthWrite);

            if (!this.skipMaterial) {
                // This early return also skips the overlay and all children, so it must undo the
                // same GL state as the normal exit.
                if (material == null) {
                    AppLog.logInfo("[" + this.getClass().getName() + "] This object can't render " +
                            "because there's no material attached to it.");

                    if (this.blendEnabled) {
                        GLES20.glDisable(GLES20.GL_BLEND);
                    }

                    if (this.cullingDisabled) {
                        GLES20.glEnable(GLES20.GL_CULL_FACE);
                    } else {
                        if (this.frontFaceCull) {
                            GLES20.glCullFace(GLES20.GL_BACK);
                        }
                    }

                    if (!this.depthTest) {
                        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
                        GLES20.glDepthFunc(GLES20.GL_LESS);
                    }

                    return;
                }

                // The program is made current before onBeforeRender, so overrides can set
                // uniforms, and before textures and attributes are bound.
                material.useProgram();

                onBeforeRender(camera);

                material.bindTextures();

                if (this.geometry.hasTextureCoords()) {
                    material.setTextureCoords(this.geometry.getTexCoordBufferInfo());
                }

                if (this.geometry.hasNormals()) {
                    material.setNormals(this.geometry.getNormalBufferInfo());
                }

                if (material.usesVertexColors()) {
                    material.setVertexColors(this.geometry.getColorBufferInfo());
                }

                material.setVertices(this.geometry.getVertexBufferInfo());
            }

            material.setCurrentObject(this);

            if (this.colorOverride) {
                material.setColor(this.tint);
            }

            material.applyParams();

            // The attribute pointers already hold the buffer, so unbinding here does not affect
            // the draw.
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);

            material.setViewMatrix(this.viewMatrix);
            material.setModelMatrix(this.worldMatrix);
            material.setTextureMatrix(this.textureMatrix);
            material.setProjectionMatrix(this.projectionMatrix);

            // Reaches here while invisible only when alwaysRender is set: state is applied but
            // nothing is drawn.
            if (this.visible) {
                // The index type comes from the index buffer, not from the indexType field.
                int indexType = this.geometry.getIndexBufferInfo().bufferType ==
                        ImageLoadingListener.BufferType.SHORT_BUFFER ? GLES20.GL_UNSIGNED_SHORT : GLES20.GL_UNSIGNED_INT;

                GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, this.geometry.getIndexBufferInfo().handle);
                GLES20.glDrawElements(
                        this.drawMode,
                        this.geometry.getNumIndices(),
                        indexType,
                        0
                );
                GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, 0);
            }

            // Under alwaysRender, textures stay bound for the children and are unbound after them.
            if (!this.skipMaterial && !this.alwaysRender && boundsMaterial == null) {
                material.unbindTextures();
            }

            material.unsetCurrentObject(this);

            if (this.blendEnabled) {
                GLES20.glDisable(GLES20.GL_BLEND);
            }

            if (this.cullingDisabled) {
                GLES20.glEnable(GLES20.GL_CULL_FACE);
            } else {
                if (this.frontFaceCull) {
                    GLES20.glCullFace(GLES20.GL_BACK);
                }
            }

            if (!this.depthTest) {
                GLES20.glEnable(GLES20.GL_DEPTH_TEST);
                GLES20.glDepthFunc(GLES20.GL_LESS);
            }
        }

        if (this.hasOverlay) {
            if (this.geometry.hasBoundingBox()) {
                getBounds().drawBoundingVolume(camera, viewMatrix, modelMatrix, projectionMatrix, this.worldMatrix);
            }

            if (this.geometry.hasBoundingSphere()) {
                this.geometry.getBoundingSphere().drawBoundingVolume(camera, viewMatrix, modelMatrix, projectionMatrix, this.worldMatrix);
            }
        }

        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            SceneNode child = this.children.get(i);
            // Once set, skipMaterial is never cleared by this loop.
            if (this.alwaysRender || this.skipMaterial) {
                child.setSkipMaterial(true);
            }
            // Done only when this node's world matrix changed during this pass.
            if (transformed) {
                child.markDirty();
            }
            child.renderTree(camera, viewMatrix, modelMatrix, projectionMatrix, this.worldMatrix, boundsMaterial);
        }

        if (this.alwaysRender && boundsMaterial == null) {
            material.unbindTextures();
        }
    }

    /**
     * Sets alpha level of the node
     * @param alpha Alpha level of the node
     */
    public void setAlpha(float alpha) {
        // Takes effect only while colorOverride is set; setAlpha does not set it.
        this.tint[3] = alpha;
    }

    /**
     * Sets the blending function
     * @param source Source blending factor
     * @param destination Destination blending factor
     */
    public void setBlendFunc(int source, int destination) {
        this.blendSrc = source;
        this.blendDst = destination;
    }

    /**
     * Sets color tint to apply onto the image's texture colors.
     *
     * @param color the color to tint with
     */
    public void setTintColor(int color) {
        // Example: 0x80FF0000 gives a tint of 1, 0, 0, ≈0.502.
        this.tint[0] = Color.red(color) / 255.0f;
        this.tint[1] = Color.green(color) / 255.0f;
        this.tint[2] = Color.blue(color) / 255.0f;
        this.tint[3] = Color.alpha(color) / 255.0f;
        this.colorOverride = true;
    }

    /**
     * Sets the vertex data of the geometry; each access value is the GL usage hint of the preceding buffer.
     */
    public void setVertexBuffers(
            float[] vertexBuffer,
            int vertexBufferAccess,
            float[] indicesBuffer,
            int indicesBufferAccess,
            float[] texCoordsBuffer,
            int texCoordsAccess,
            float[] tbnBuffer,
            int tbnAccess,
            int[] shortIndicesBuffer,
            int shortIndicesAccess,
            boolean dynamic) {
        this.geometry.setData(
                vertexBuffer,
                vertexBufferAccess,
                indicesBuffer,
                indicesBufferAccess,
                texCoordsBuffer,
                texCoordsAccess,
                tbnBuffer,
                tbnAccess,
                shortIndicesBuffer,
                shortIndicesAccess,
                dynamic
        );
        // Clearing built makes renderTree draw this geometry.
        this.built = false;
        this.indexType = GLES20.GL_UNSIGNED_INT;
    }

    /**
     * Sets the vertex data using GL_STATIC_DRAW for every buffer
     */
    public void setVertexBuffersStatic(
            float[] vertexBuffer,
            float[] indicesBuffer,
            float[] texCoordsBuffer,
            float[] tbnBuffer,
            int[] shortIndicesBuffer,
            boolean dynamic) {
        // Only the usage hints are fixed; dynamic is passed through as given.
        this.setVertexBuffers(
                vertexBuffer,
                GLES20.GL_STATIC_DRAW,
                indicesBuffer,
                GLES20.GL_STATIC_DRAW,
                texCoordsBuffer,
                GLES20.GL_STATIC_DRAW,
                tbnBuffer,
                GLES20.GL_STATIC_DRAW,
                shortIndicesBuffer,
                GLES20.GL_STATIC_DRAW,
                dynamic
        );
    }

    /**
     * Sets whether or not to disable face culling.
     *
     * @param cullingDisabled Disable face culling
     */
    public void setCullingDisabled(boolean cullingDisabled) {
        this.cullingDisabled = cullingDisabled;
    }

    /**
     * Sets the draw mode (shape) of the node
     * @param mode Draw mode, GLES20.GL_*
     */
    public void setDrawMode(int mode) {
        // Passed unchanged to glDrawElements.
        this.drawMode = mode;
    }

    /**
     * Sets a pre-defined material that this node uses for rendering.
     *
     * @param material The material to render
     */
    public void setMaterial(Material material) {
        // Null leaves the current material in place.
        if (material == null) {
            return;
        }

        // Registered with the manager before it is assigned.
        MaterialManager.getInstance().addMaterial(material);
        this.material = material;
    }
}
