/*
 * Builds a Renderer from the class name found in styled attributes, and falls back to
 * DefaultRenderer when it cannot.
 */
package app.theme;

import AppResources2.Styleable;

import android.content.res.TypedArray;

public class RendererLoader {
    public Renderer renderer = null;

    public RendererLoader(TypedArray styledAttributes) {
        String rendererClassName = styledAttributes.getString(Styleable.rendererClass);
        try {
            // Any failure falls back to the default, including a null name, an unknown class, a
            // class that is not a Renderer, or no accessible no-argument constructor.
            renderer = (Renderer)Class.forName(rendererClassName).newInstance();
        } catch (Exception e) {
            renderer = new DefaultRenderer();
        }
    }

    public Renderer getRenderer() {
        return renderer;
    }
}
