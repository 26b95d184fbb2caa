package com.badlogic.gdx.graphics.g3d.shaders.subshaders;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g3d.Renderable;
import com.badlogic.gdx.graphics.g3d.utils.RenderContext;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/** A subshader is part of a shader program, consisting of code snippets that can be combined to create a shader program. A
 * subshader has empty spots for variables and code to be inserted. */
public interface SubShader {
	/** Initialises the subshader for output to the specified Renderable. When this method has been called the subshader should
	 * delegate all calls to the Renderable.
	 * @param renderable The Renderable to send the state changes to. */
	public void init(Renderable renderable);

	/** @return The list of variables needed for the vertex shader part */
	public String[] getVertexShaderVars();

	/** @return The lines of code needed for the vertex shader part */
	public String[] getVertexShaderCode();

	/** @return The list of variables needed for the fragment shader part */
	public String[] getFragmentShaderVars();

	/** @return The lines of code needed for the fragment shader part */
	public String[] getFragmentShaderCode();

	/** Initialises the shader with the specified shader, renderable and context.
	 * @param shader The shaderProgram to apply this subshader on.
	 * @param renderContext Provider of texture binder and render context states.
	 * @param camera the camera
	 * @param renderable the renderable */
	public void apply(final ShaderProgram shader, RenderContext renderContext, final Camera camera,
			final Renderable renderable);
}
